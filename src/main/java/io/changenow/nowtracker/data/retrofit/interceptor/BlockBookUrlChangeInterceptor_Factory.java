/*
 * Supplies BlockBookUrlChangeInterceptor objects through the a_2 interface. create() hands out one
 * shared factory, while get() and newInstance() build a new interceptor on every call, so callers
 * share the factory but never an interceptor.
 */
package io.changenow.nowtracker.data.retrofit.interceptor;

import sc.a_2;

public final class BlockBookUrlChangeInterceptor_Factory implements a_2<BlockBookUrlChangeInterceptor> {

    public static final class InstanceHolder {
        private static final BlockBookUrlChangeInterceptor_Factory INSTANCE = new BlockBookUrlChangeInterceptor_Factory();

        private InstanceHolder() {}
    }

    public static BlockBookUrlChangeInterceptor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BlockBookUrlChangeInterceptor newInstance() {
        return new BlockBookUrlChangeInterceptor();
    }

    @Override
    public BlockBookUrlChangeInterceptor get() {
        return newInstance();
    }
}
