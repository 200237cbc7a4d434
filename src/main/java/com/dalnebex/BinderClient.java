/*
 * Passes a binder, a string and an int unchanged to RemoteProxy's constructor.
 */
package com.dalnebex;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public final class BinderClient extends RemoteProxy {
    public BinderClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
