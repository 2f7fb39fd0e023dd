/*
 * Shared singleton that returns Flags from a FlagsSource instance, reading through a supplier
 * wrapped by SupplierWrappers.wrap on each get.
 */
package app.proto;

import h1.SupplierWrappers;

public final class FlagsSupplier implements ValueSupplier<Flags> {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();
    public final ValueSupplier<Flags> supplier = SupplierWrappers.wrap(new InstanceSupplier<>(new FlagsSource()));

    public FlagsSupplier() {
    }

    @Override
    public final Flags get() {
        return this.supplier.get();
    }
}
