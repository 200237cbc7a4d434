/*
 * Wraps a remote IBinder as a session-manager listener, handing binder, string and int straight to
 * RemoteProxy.
 */
package com.gardelia.session;

import android.os.IBinder;

public final class SessionManagerListenerProxy extends com.jallevan.RemoteProxy
    implements ISessionManagerListener
{

    public SessionManagerListenerProxy(IBinder ibinder, String s, int i)
    {
        super(ibinder, s, i);
    }
}
