/*
 * Holds one shared supplier whose ConfigObject comes from a ConfigFactory wrapped in ProxySupplier
 * and Suppliers.create; get forwards to it.
 */
package app.proto;

import app.base.Suppliers;

public final class SingletonSupplier implements Supplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Supplier<ConfigObject> delegate;

    public SingletonSupplier() {
        ConfigFactory base = new ConfigFactory();
        this.delegate = Suppliers.create(new ProxySupplier<>(base));
    }

    @Override
    public final Object get() {
        return (ConfigObject) this.delegate.get();
    }
}
