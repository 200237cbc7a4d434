/*
 * Receives incoming Binder transactions and turns each numbered code into a call on a local
 * SessionManagerListener. For codes 2 to 10 it reads a strong binder, wraps it with
 * ObjectWrapper.asInterface, reads any extra string or int argument, and runs
 * ParcelUtils.checkDataEnd. It then unwraps the session and forwards it only if the session is an
 * instance of interfaceClass and listener is non-null. Code 1 returns the listener wrapped for the
 * caller, code 11 returns a fixed integer, and any other code yields false.
 */
package com.gardelia.session;

import android.os.Parcel;

import com.util.ParcelUtils;

public final class SessionManagerListenerStub extends com.zalvanex.ComponentBase
{

    /**
     * Target of every forwarded callback; when null, transactions still write a success reply but
     * nothing is called.
     */
    public final SessionManagerListener listener;
    /**
     * Runtime type check for unwrapped sessions; set to TargetSession.class, so objects of any
     * other class never reach the listener and are dropped without error.
     */
    public final Class interfaceClass;

    public SessionManagerListenerStub(SessionManagerListener sessionmanagerlistener)
    {
        super("com.google.android.gms.cast.framework.ISessionManagerListener", 2);
        listener = sessionmanagerlistener;
        interfaceClass = TargetSession.class;
    }

    @Override
    public final boolean transactForResult(int i, Parcel parcel, Parcel parcel1)
    {
        // Only used by code 8; stays false unless the int read there is non-zero.
        boolean flag1 = false;
        boolean flag;
        Session session;
        com.wrapper.BaseDialog basedialog;
        String s;
        int j;
        // Each case reads its arguments in the order the sender wrote them (binder first, then any
        // string or int); reordering the reads would misassign values.
        switch(i)
        {
        case 1:
            // Code 1 reads no input and hands back the listener itself wrapped in an
            // ObjectWrapper.
            com.wrapper.ObjectWrapper wrapper = new com.wrapper.ObjectWrapper(listener);
            parcel1.writeNoException();
            ParcelUtils.writeObject(parcel1, wrapper);
            flag = true;
            break;

        case 2:
            basedialog = com.wrapper.ObjectWrapper.asInterface(parcel.readStrongBinder());
            // Argument reading finishes with ParcelUtils.checkDataEnd before the session is
            // unwrapped or the listener runs.
            ParcelUtils.checkDataEnd(parcel);
            session = (Session)com.wrapper.ObjectWrapper.unwrap(basedialog);
            // A session of another class, or a null unwrap result, fails isInstance and is
            // skipped; the reply below still reports success.
            if(interfaceClass.isInstance(session) && listener != null)
            {
                listener.onSessionStarting((Session)interfaceClass.cast(session));
            }
            // The no-exception header is written whether or not the listener ran.
            parcel1.writeNoException();
            flag = true;
            break;

        case 3:
            basedialog = com.wrapper.ObjectWrapper.asInterface(parcel.readStrongBinder());
            // Code 3 carries a string after the binder, which is passed as the second argument to
            // onSessionStarted.
            s = parcel.readString();
            ParcelUtils.checkDataEnd(parcel);
            session = (Session)com.wrapper.ObjectWrapper.unwrap(basedialog);
            if(interfaceClass.isInstance(session) && listener != null)
            {
                listener.onSessionStarted((Session)interfaceClass.cast(session), s);
            }
            parcel1.writeNoException();
            flag = true;
            break;

        case 4:
            basedialog = com.wrapper.ObjectWrapper.asInterface(parcel.readStrongBinder());
            // Reuses the parameter i for the int argument; the transaction code is not needed once
            // this case has been chosen.
            i = parcel.readInt();
            ParcelUtils.checkDataEnd(parcel);
            session = (Session)com.wrapper.ObjectWrapper.unwrap(basedialog);
            if(interfaceClass.isInstance(session) && listener != null)
            {
                listener.onSessionStartFailed((Session)interfaceClass.cast(session), i);
            }
            parcel1.writeNoException();
            flag = true;
            break;

        case 5:
            basedialog = com.wrapper.ObjectWrapper.asInterface(parcel.readStrongBinder());
            ParcelUtils.checkDataEnd(parcel);
            session = (Session)com.wrapper.ObjectWrapper.unwrap(basedialog);
            if(interfaceClass.isInstance(session) && listener != null)
            {
                listener.onSessionEnding((Session)interfaceClass.cast(session));
            }
            parcel1.writeNoException();
            flag = true;
            break;

        case 6:
            basedialog = com.wrapper.ObjectWrapper.asInterface(parcel.readStrongBinder());
            i = parcel.readInt();
            ParcelUtils.checkDataEnd(parcel);
            session = (Session)com.wrapper.ObjectWrapper.unwrap(basedialog);
            if(interfaceClass.isInstance(session) && listener != null)
            {
                listener.onSessionEnded((Session)interfaceClass.cast(session), i);
            }
            parcel1.writeNoException();
            flag = true;
            break;

        case 7:
            basedialog = com.wrapper.ObjectWrapper.asInterface(parcel.readStrongBinder());
            s = parcel.readString();
            ParcelUtils.checkDataEnd(parcel);
            session = (Session)com.wrapper.ObjectWrapper.unwrap(basedialog);
            if(interfaceClass.isInstance(session) && listener != null)
            {
                listener.onSessionResuming((Session)interfaceClass.cast(session), s);
            }
            parcel1.writeNoException();
            flag = true;
            break;

        case 8:
            basedialog = com.wrapper.ObjectWrapper.asInterface(parcel.readStrongBinder());
            j = ParcelUtils.flags;
            // The boolean travels as an int: any non-zero value, such as 1 or -1, sets flag1 to
            // true, while 0 leaves it false.
            if(parcel.readInt() != 0)
            {
                flag1 = true;
            }
            ParcelUtils.checkDataEnd(parcel);
            session = (Session)com.wrapper.ObjectWrapper.unwrap(basedialog);
            if(interfaceClass.isInstance(session) && listener != null)
            {
                listener.onSessionResumed((Session)interfaceClass.cast(session), flag1);
            }
            parcel1.writeNoException();
            flag = true;
            break;

        case 9:
            basedialog = com.wrapper.ObjectWrapper.asInterface(parcel.readStrongBinder());
            i = parcel.readInt();
            ParcelUtils.checkDataEnd(parcel);
            session = (Session)com.wrapper.ObjectWrapper.unwrap(basedialog);
            if(interfaceClass.isInstance(session) && listener != null)
            {
                listener.onSessionResumeFailed((Session)interfaceClass.cast(session), i);
            }
            parcel1.writeNoException();
            flag = true;
            break;

        case 10:
            basedialog = com.wrapper.ObjectWrapper.asInterface(parcel.readStrongBinder());
            i = parcel.readInt();
            ParcelUtils.checkDataEnd(parcel);
            session = (Session)com.wrapper.ObjectWrapper.unwrap(basedialog);
            if(interfaceClass.isInstance(session) && listener != null)
            {
                listener.onSessionSuspended((Session)interfaceClass.cast(session), i);
            }
            parcel1.writeNoException();
            flag = true;
            break;

        case 11:
            parcel1.writeNoException();
            // Code 11 reads nothing and replies with this fixed integer after the header.
            parcel1.writeInt(12451000);
            flag = true;
            break;

        default:
            // Unrecognised codes write nothing to the reply and report false.
            flag = false;
            break;
        }
        // True means the code was recognised and a reply was written.
        return flag;
    }
}
