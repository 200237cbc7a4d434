/*
 * Converts a binder into an IFlagProvider. A null binder gives null, a same-process object found
 * under the descriptor string that implements the interface is returned directly, and any other
 * binder is wrapped in IFlagProviderProxy.
 */
package com.fensanor;

import android.os.IBinder;
import android.os.IInterface;

import com.zalvanex.BaseStub;

public abstract class IFlagProviderStub extends BaseStub implements IFlagProvider {

    public static IFlagProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (queryLocalInterface instanceof IFlagProvider) {
            return (IFlagProvider) queryLocalInterface;
        }
        return new IFlagProviderProxy(iBinder);
    }
}
