/*
 * Wraps a remote IBinder as an IFlagProvider. asBinder returns the wrapped binder, but every flag
 * getter and init throws UnsupportedOperationException, so the only usable part is the binder
 * handle.
 */
package com.fensanor;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class IFlagProviderProxy implements IFlagProvider, IInterface {

    /**
     * Set once in the constructor and never checked, so it is null if the caller passed null.
     */
    public final IBinder remote;

    /**
     * Stores the binder as given, without querying it for a local interface.
     */
    public IFlagProviderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Calls are not forwarded to the remote binder.
    @Override
    public boolean getBooleanFlagValue(String key, boolean defaultValue, int source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getIntFlagValue(String key, int defaultValue, int source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getLongFlagValue(String key, long defaultValue, int source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getStringFlagValue(String key, String defaultValue, int source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void init(IObjectWrapper wrapper) {
        throw new UnsupportedOperationException();
    }
}
