/*
 * A GmsClient subclass for the remote display service. The base client uses the values returned by
 * acs and wgg, and the number returned by cP1. Once a binder is obtained, createServiceInterface
 * turns it into a service interface. That interface is the in-process object when the binder holds
 * a RemoteDisplayServiceProxy, and a new proxy around the binder otherwise. Every constructor
 * argument goes straight to GmsClient.
 */
package com.selrevel;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.dalledex.ConnectionCallbacks;
import com.dalledex.ConnectionFailedListener;
import com.google.android.gms.common.internal.GmsClient;

public final class CastRemoteDisplayClient extends GmsClient {
    public CastRemoteDisplayClient(Context context, Looper looper, int i, com.clientsettings.MediaQueue settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        // A null binder gives a null interface instead of a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // On Android, queryLocalInterface returns an object only when the binder's own process
        // registered one for this descriptor; for a remote binder it returns null.
        IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.cast.remote_display.ICastRemoteDisplayService");
        // Only a local object of the proxy type is reused. A null result, or a local object of any
        // other type, falls through to a new proxy.
        if (queryLocalInterface2 instanceof RemoteDisplayServiceProxy) {
            queryLocalInterface = (RemoteDisplayServiceProxy) queryLocalInterface2;
        } else {
            // The descriptor given here must be the same string wgg returns, so both sides of the
            // binder agree on the interface name.
            queryLocalInterface = new RemoteDisplayServiceProxy(iBinder, "com.google.android.gms.cast.remote_display.ICastRemoteDisplayService", 2);
        }
        return queryLocalInterface;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final String acs() {
        return "com.google.android.gms.cast.remote_display.service.START";
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final int cP1() {
        return 12451000;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final String wgg() {
        return "com.google.android.gms.cast.remote_display.ICastRemoteDisplayService";
    }
}
