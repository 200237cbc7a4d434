/*
 * Client-side Binder calls made through RemoteProxy. Each method fills the Parcel from
 * obtainRequestParcel, sends it with transactWithReply under its own transaction code, and turns
 * the strong binder in the reply into an IObjectWrapper. All four methods write the same first two
 * fields: a wrapped object, then the fixed string com.google.android.gms.cast.framework.dynamite.
 * Method-specific values follow. The remote side reads Parcel fields in the order they were
 * written, so reordering writes or changing a code breaks the call. No state is kept between
 * calls.
 */
package com.lorleren;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.parcel.ParcelUtil;
import com.jallevan.RemoteProxy;

public final class CastDynamiteCreator extends RemoteProxy {


    public CastDynamiteCreator(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Same request layout as getModule; only the transaction code, 4 versus 2, tells the remote
     * side which operation to run.
     */
    public final IObjectWrapper queryModule(ObjectWrapper objectWrapper, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeWrapper(obtainRequestParcel, objectWrapper);
        obtainRequestParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainRequestParcel.writeInt(i);
        Parcel transactWithReply = transactWithReply(obtainRequestParcel, 4);
        IObjectWrapper asInterface = ObjectWrapper.asInterface(transactWithReply.readStrongBinder());
        // The reply is recycled only after the binder has been read, because reading from a
        // recycled Parcel is invalid.
        transactWithReply.recycle();
        return asInterface;
    }

    public final IObjectWrapper getModule(ObjectWrapper objectWrapper, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeWrapper(obtainRequestParcel, objectWrapper);
        obtainRequestParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainRequestParcel.writeInt(i);
        Parcel transactWithReply = transactWithReply(obtainRequestParcel, 2);
        IObjectWrapper asInterface = ObjectWrapper.asInterface(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return asInterface;
    }

    /**
     * The boolean goes out as int 1 or 0, and j follows as a 64-bit long, so the remote side must
     * read int then long under code 7.
     */
    public final IObjectWrapper getModuleWithFlags(ObjectWrapper objectWrapper, boolean z, long j) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeWrapper(obtainRequestParcel, objectWrapper);
        obtainRequestParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainRequestParcel.writeInt(z ? 1 : 0);
        obtainRequestParcel.writeLong(j);
        Parcel transactWithReply = transactWithReply(obtainRequestParcel, 7);
        IObjectWrapper asInterface = ObjectWrapper.asInterface(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return asInterface;
    }

    /**
     * The second wrapper is written after i, so it lands as the fourth field of the code 8
     * request.
     */
    public final IObjectWrapper loadModule(ObjectWrapper objectWrapper, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtil.writeWrapper(obtainRequestParcel, objectWrapper);
        obtainRequestParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainRequestParcel.writeInt(i);
        ParcelUtil.writeWrapper(obtainRequestParcel, objectWrapper2);
        Parcel transactWithReply = transactWithReply(obtainRequestParcel, 8);
        IObjectWrapper asInterface = ObjectWrapper.asInterface(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return asInterface;
    }
}
