/*
 * Binder client on RemoteProxy with the same request shape as CastDynamiteCreator.loadModule:
 * wrapper, fixed module string, int, second wrapper. The two methods differ only in transaction
 * code, 2 and 3, so the remote implementation decides what each one does. Each reply's strong
 * binder is wrapped as an IObjectWrapper before the reply is recycled.
 */
package com.lorleren;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.parcel.ParcelUtil;
import com.jallevan.RemoteProxy;

public final class CastDynamiteProxy extends RemoteProxy {


    public CastDynamiteProxy(IBinder iBinder, String str, int i) {
        super(iBinder,str,i);
    }

    /**
     * Code 2 is scoped to this binder's interface, so it is unrelated to the code 2 used by
     * CastDynamiteCreator.getModule.
     */
    public final IObjectWrapper getModuleWithContext(ObjectWrapper objectWrapper, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeWrapper(obtainRequestParcel, objectWrapper);
        obtainRequestParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainRequestParcel.writeInt(i);
        ParcelUtil.writeWrapper(obtainRequestParcel, objectWrapper2);
        Parcel transactWithReply = transactWithReply(obtainRequestParcel, 2);
        IObjectWrapper asInterface = ObjectWrapper.asInterface(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return asInterface;
    }

    /**
     * The payload is identical to getModuleWithContext; only code 3 differs.
     */
    public final IObjectWrapper loadModuleWithContext(ObjectWrapper objectWrapper, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeWrapper(obtainRequestParcel, objectWrapper);
        obtainRequestParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainRequestParcel.writeInt(i);
        ParcelUtil.writeWrapper(obtainRequestParcel, objectWrapper2);
        Parcel transactWithReply = transactWithReply(obtainRequestParcel, 3);
        IObjectWrapper asInterface = ObjectWrapper.asInterface(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return asInterface;
    }
}
