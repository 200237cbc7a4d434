/*
 * Binder proxy type for the remote display service; it passes its three arguments unchanged to
 * RemoteProxy.
 */
package com.selrevel;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public final class RemoteDisplayServiceProxy extends RemoteProxy {
    public RemoteDisplayServiceProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
