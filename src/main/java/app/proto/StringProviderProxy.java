/*
 * Binder proxy for the string-provider interface, handing its binder and descriptor to
 * BaseBinderProxy.
 */
package app.proto;

import android.os.IBinder;

import q4.BaseBinderProxy;

public final class StringProviderProxy extends BaseBinderProxy implements StringProvider {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider", 1);
    }
}
