/*
 * Holds a remote binder and returns it from asBinder as this callback's binder.
 */
package com.obmetix;

import android.os.IBinder;

public final class CallbackProxy implements UnusedAppRestrictionsBackportCallback {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }
}
