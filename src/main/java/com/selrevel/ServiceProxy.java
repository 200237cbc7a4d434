/*
 * Final RemoteProxy subclass whose constructor forwards binder, name and value unchanged.
 */
package com.selrevel;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public final class ServiceProxy extends RemoteProxy {
    public ServiceProxy(IBinder binder, String name, int value) {
        super(binder, name, value);
    }
}
