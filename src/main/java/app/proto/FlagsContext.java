/*
 * Value holder that pairs an Android Context with an optional supplier of lazily loaded hermetic
 * file overrides and exposes both through the FlagsContextBase getters. This object equals any
 * FlagsContextBase whose getters return an equal context and either an equal supplier or null on
 * both sides. hashCode and toString use the same two fields.
 */
package app.proto;

import android.content.Context;

import javax.annotation.Nullable;

public final class FlagsContext extends FlagsContextBase {
    public final Context context;
    public final ValueSupplier<LazyValue<HermeticFileOverride>> hermeticFileOverrides;

    /**
     * context must not be null, because equals and hashCode dereference it; the override supplier
     * may be null.
     */
    public FlagsContext(Context context, @Nullable ValueSupplier<LazyValue<HermeticFileOverride>> hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContextBase) {
            FlagsContextBase flagsContextBase = (FlagsContextBase) obj;
            if (!this.context.equals(flagsContextBase.getContext())) {
                return false;
            }
            ValueSupplier<LazyValue<HermeticFileOverride>> supplier = this.hermeticFileOverrides;
            ValueSupplier<LazyValue<HermeticFileOverride>> otherOverrides = flagsContextBase.getHermeticFileOverrides();
            // A null supplier matches only a null supplier from the other object; otherwise equals
            // decides.
            if (supplier != null ? supplier.equals(otherOverrides) : otherOverrides == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 1000003 and multiplied by it, with int overflow wrapping,
        // before being XORed with the supplier hash, which counts as 0 when null.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        ValueSupplier<LazyValue<HermeticFileOverride>> supplier = this.hermeticFileOverrides;
        return hashCode ^ (supplier == null ? 0 : supplier.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.context);
        String valueOf2 = String.valueOf(this.hermeticFileOverrides);
        int length = valueOf.length();
        int length2 = valueOf2.length();
        // The 46 is the combined length of the three fixed literals (21 + 24 + 1), so the builder
        // starts at its final size.
        return new StringBuilder(length + 46 + length2).append("FlagsContext{context=").append(valueOf).append(", hermeticFileOverrides=").append(valueOf2).append("}").toString();
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public final ValueSupplier<LazyValue<HermeticFileOverride>> getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }
}
