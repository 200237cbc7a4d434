/*
 * A call waiting in a connection's queue, tagged with an integer callType. Subclasses decide
 * whether the call can run on a connection, run it, and fail it with an exception or a Status.
 * They also report the Play services features it needs and tell a call tracker when it finishes.
 * Message 16 in the manager uses getRequiredFeatures to find and fail calls whose feature is
 * missing.
 */
package com.telvavel;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.holders.AudioListenerHolder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class QueuedCall {
    public final int callType;

    public QueuedCall(int callType) {
        this.callType = callType;
    }

    public abstract boolean canRun(ApiConnection connection);

    public abstract void execute(ApiConnection connection) throws DeadObjectException;

    public abstract void fail(RuntimeException runtimeException);

    public abstract Feature[] getRequiredFeatures(ApiConnection connection);

    public abstract void notifyFinished(AudioListenerHolder audioListenerHolder, boolean finished);

    /**
     * Builds status 19 from "SimpleName: message"; for example, a DeadObjectException with message
     * "gone" gives "DeadObjectException: gone", and a null message appears as "null".
     */
    public static Status fromRemoteException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        return new Status(19, sb.toString(), null, null);
    }

    public abstract void failWithStatus(Status status);
}
