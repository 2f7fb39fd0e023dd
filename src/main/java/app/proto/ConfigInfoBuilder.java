/*
 * Settings builder: kind 1 starts from DefaultSettings' default, others from Settings' default.
 */
package app.proto;

public final class ConfigInfoBuilder extends GeneratedBuilder<Settings, ConfigInfoBuilder> {

    public ConfigInfoBuilder(int kind) {
        super(kind != 1 ? Settings.defaultInstance() : DefaultSettings.getDefaultInstance());
    }
}
