/*
 * Registers two boolean flags in one measurement config namespace when the class loads. Only the
 * delete-feature flag, which defaults to true, is kept, and isDeleteFeatureEnabled reads its
 * current value.
 */
package app.proto;

public final class AndroidIdDeleteFlag implements AndroidIdFlags {
    public static final Flag<Boolean> deleteFeature;

    static {
        FlagFactory flagFactory = new FlagFactory(FlagsConfig.create("com.google.android.gms.measurement"));
        deleteFeature = flagFactory.createFlag("measurement.androidId.delete_feature", true);
        flagFactory.createFlag("measurement.log_androidId_enabled", false);
    }

    @Override
    public final boolean isDeleteFeatureEnabled() {
        return deleteFeature.get().booleanValue();
    }
}
