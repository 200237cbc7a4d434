/*
 * Marshals a one-way disconnect call to a remote controller over its binder. asBinder exposes that
 * binder, which BinderHolder uses for equality.
 */
package com.media.session.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends calls to a remote {@code IMediaController} through its binder. */
public final class ControllerProxy implements IInterface {
  public IBinder binder;

  public final void sendDisconnect() throws RemoteException {
    Parcel _data = Parcel.obtain();
    try {
      _data.writeInterfaceToken("androidx.media3.session.IMediaController");
      _data.writeInt(0);
      // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the caller does not wait.
      binder.transact(3006, _data, null, 1);
    } finally {
      _data.recycle();
    }

  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

}
