/*
 * Client-side binder proxy that writes event calls into Parcels and sends them over the IBinder
 * under a fixed interface descriptor.
 */
package app.proto;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.binder.RemoteProxy;

public final class EventHandlerProxy extends RemoteProxy implements EventCallback {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 1);
    }

    @Override
    public final void logEvent(String first, String second, Bundle bundle, long longValue) {
        // The remote side has to read the two strings, the bundle and the long in this same order.
        Parcel parcel = obtainParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        ParcelUtils.writeBundle(parcel, bundle);
        parcel.writeLong(longValue);
        transact(1, parcel);
    }

    @Override
    public final int getVersion() {
        // Transaction 2 returns its result as the first int of the reply, and the reply is
        // recycled after reading.
        Parcel reply = transactForResult(2, obtainParcel());
        int i = reply.readInt();
        reply.recycle();
        return i;
    }
}
