/*
 * Gives out BtcLikeUrlChangeInterceptor instances. The single factory lives in the nested
 * InstanceHolder, which the JVM initialises on the first create() call, and each get() delegates
 * to newInstance() for a fresh interceptor.
 */
package io.changenow.nowtracker.data.retrofit.interceptor;

import sc.a_2;

public final class BtcLikeUrlChangeInterceptor_Factory implements a_2<BtcLikeUrlChangeInterceptor> {

    public static final class InstanceHolder {
        private static final BtcLikeUrlChangeInterceptor_Factory INSTANCE = new BtcLikeUrlChangeInterceptor_Factory();

        private InstanceHolder() {}
    }

    public static BtcLikeUrlChangeInterceptor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BtcLikeUrlChangeInterceptor newInstance() {
        return new BtcLikeUrlChangeInterceptor();
    }

    @Override
    public BtcLikeUrlChangeInterceptor get() {
        return newInstance();
    }
}
