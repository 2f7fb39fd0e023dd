/*
 * Builds NoNodesInterceptor objects for Dagger through its Factory interface. create() always
 * returns the same holder-held factory, and get() returns a newly constructed interceptor each
 * time rather than caching one.
 */
package io.changenow.nowtracker.data.retrofit.interceptor;

import dagger.internal.Factory;

public final class NoNodesInterceptor_Factory implements Factory<NoNodesInterceptor> {

    public static final class InstanceHolder {
        private static final NoNodesInterceptor_Factory INSTANCE = new NoNodesInterceptor_Factory();

        private InstanceHolder() {}
    }

    public static NoNodesInterceptor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NoNodesInterceptor newInstance() {
        return new NoNodesInterceptor();
    }

    @Override
    public NoNodesInterceptor get() {
        return newInstance();
    }
}
