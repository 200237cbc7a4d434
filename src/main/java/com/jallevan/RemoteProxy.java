/*
 * Wraps a remote IBinder and its interface descriptor so that subclasses can make Binder calls
 * with Parcels. A caller gets a request parcel from obtainRequestParcel, which has already written
 * the descriptor token, then writes its arguments and hands the parcel to one of the transact
 * methods. Every transact method recycles the request parcel, so the caller must not touch it
 * afterwards. The reply-returning methods give the reply parcel to the caller, who must read it
 * and then recycle it.
 */
package com.jallevan;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A generic interface proxy around a remote {@link android.os.IBinder} that provides convenience methods
 * for calling using Parcels.
 */
public abstract class RemoteProxy implements IInterface {
  /**
   * Binder that receives every transaction; asBinder also returns it unchanged.
   */
  public final IBinder remote;
  /**
   * Written as the interface token at the head of each request parcel, so the receiving stub can
   * match it against its own descriptor before reading any arguments.
   */
  public final String descriptor;
  /**
   * Read only to choose a branch in the switch statements below.
   */
  public final int version;

  public RemoteProxy(IBinder remote, String descriptor, int version) {
    this.version = version;
    this.remote = remote;
    this.descriptor = descriptor;
  }
  @Override
  public final IBinder asBinder() {
    switch (this.version) {
      case 0:
        return remote;
      case 1:
        return remote;
    }
    return remote;
  }

  /** Creates a Parcel used to make IPC requests */
  public Parcel obtainRequestParcel() {
    switch (this.version) {
      case 1:
        Parcel obtain0 = Parcel.obtain();
        // The token has to come before any argument, because the receiver reads it first, before
        // it unmarshals anything else.
        obtain0.writeInterfaceToken(descriptor);
        return obtain0;
      default:
        break;
    }
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(descriptor);
    return obtain;
  }

  /** Executes the parcel transaction and recycles it, expecting no result. */
  public void transactOneWay(Parcel parcel, int transactionCode) {
    try {
      // The inner finally recycles the request even when transact throws. The outer catch then
      // rethrows any throwable, including a checked RemoteException, unchanged, so this method
      // needs no throws clause.
      try {
        // FLAG_ONEWAY returns without waiting for the remote side, so no reply parcel is passed.
        remote.transact(transactionCode, parcel, null, IBinder.FLAG_ONEWAY);
      } finally {
        parcel.recycle();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /** Executes the parcel transaction and recycles it, expecting a result. */
  public void transactForResult(Parcel parcel, int transactionCode) throws RemoteException {
    // The reply parcel is used only to check the outcome. readException throws any exception the
    // remote side wrote into it, and the finally block recycles both parcels whether or not the
    // call succeeds.
    Parcel obtain = Parcel.obtain();
    try {
      remote.transact(transactionCode, parcel, obtain, 0);
      obtain.readException();
    } finally {
      parcel.recycle();
      obtain.recycle();
    }
  }

  /**
   * Executes the parcel transaction and recycles it, expecting (and returning) a result.
   */
  public Parcel transactWithReply(Parcel parcel, int transactionCode) throws RemoteException {
    // On success the reply is returned unrecycled and positioned after the exception header, ready
    // for the caller to read. If transact or readException throws a RuntimeException, the reply is
    // recycled before the exception is rethrown. The request parcel is recycled on every path.
    switch (this.version) {
      case 0:
        Parcel obtain = Parcel.obtain();
        try {
          this.remote.transact(transactionCode, parcel, obtain, 0);
          obtain.readException();
          return obtain;
        } catch (RuntimeException e) {
          obtain.recycle();
          throw e;
        } finally {
          parcel.recycle();
        }
      case 1:
        Parcel obtain2 = Parcel.obtain();
        try {
          this.remote.transact(transactionCode, parcel, obtain2, 0);
          obtain2.readException();
          return obtain2;
        } catch (RuntimeException e2) {
          obtain2.recycle();
          throw e2;
        } finally {
          parcel.recycle();
        }
    }
    Parcel obtain3 = Parcel.obtain();
    try {
      remote.transact(transactionCode, parcel, obtain3, 0);
      obtain3.readException();
      return obtain3;
    } catch (RuntimeException e3) {
      obtain3.recycle();
      throw e3;
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Works the same way as transactWithReply: the request is always recycled, the reply is recycled
   * before any RuntimeException is rethrown, and on success the caller owns the reply.
   */
  public Parcel transactWithReplyChecked(Parcel parcel, int transactionCode) throws RemoteException {
    switch (this.version) {
      case 0:
        Parcel obtain = Parcel.obtain();
        try {
          this.remote.transact(transactionCode, parcel, obtain, 0);
          obtain.readException();
          return obtain;
        } catch (RuntimeException e) {
          obtain.recycle();
          throw e;
        } finally {
          parcel.recycle();
        }
      case 1:
        Parcel obtain2 = Parcel.obtain();
        try {
          this.remote.transact(transactionCode, parcel, obtain2, 0);
          obtain2.readException();
          return obtain2;
        } catch (RuntimeException e2) {
          obtain2.recycle();
          throw e2;
        } finally {
          parcel.recycle();
        }
    }
    Parcel obtain3 = Parcel.obtain();
    try {
      remote.transact(transactionCode, parcel, obtain3, 0);
      obtain3.readException();
      return obtain3;
    } catch (RuntimeException e3) {
      obtain3.recycle();
      throw e3;
    } finally {
      parcel.recycle();
    }
  }

  /**
   * At the call site T is inferred as RuntimeException, which satisfies the compiler. The cast is
   * erased at runtime, so the original throwable, even a checked one, is thrown as it is. The
   * RuntimeException return type lets callers write throw rethrow(e), so the compiler treats that
   * path as ending there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
    // rethrows a checked exception without declaring it
    throw (T) thr;
  }
}
