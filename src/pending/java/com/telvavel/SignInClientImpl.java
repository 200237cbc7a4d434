/*
 * Acts both as the sign-in callback binder and as a connection listener for a sign-in client. When
 * the client connects, onConnected builds a sign-in request for the default-account placeholder.
 * It first loads any stored default GoogleSignInAccount from the shared AccountStorage. It then
 * sends the request over binder transaction 12, passing this object as the callback binder. If
 * that transaction fails remotely, a failed result is posted to the handler instead.
 * onConnectionSuspended and onConnectionFailed forward to the GoogleApiManager found through
 * connectionCallbacks. sessionClient and connectionCallbacks must be assigned before these
 * callbacks run.
 */
package com.telvavel;

import android.accounts.Account;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class SignInClientImpl extends com.signin.ComponentBase
        implements com.dalledex.ConnectionCallbacks, com.dalledex.ConnectionFailedListener {

    public static final com.clients.ClientKeyToken clientKey = com.signinapi.SignInDefaults.clientKey;

    public final Context context;
    public final com.jallevan.LooperHandler handler;
    public final com.settings.MediaQueue settings;
    public final Set scopes;
    public final com.clients.ClientKeyToken activeClientKey;
    public com.signin.SignInClient sessionClient;
    public com.connection.MediaSourceConfig connectionCallbacks;

    public SignInClientImpl(Context context, com.jallevan.LooperHandler handler, com.settings.MediaQueue data) {
        // Registers this object as the local implementation for the ISignInCallbacks descriptor,
        // so in-process lookups of that descriptor return it directly.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.settings = data;
        this.scopes = (Set) data.scopes;
        this.activeClientKey = clientKey;
    }

    @Override
    public final void onConnected() {
        com.signin.SignInClient client = this.sessionClient;
        // getClass() makes an unassigned sessionClient throw NullPointerException here. That
        // happens before the try block's RemoteException handling.
        client.getClass();
        try {
            client.settings.getClass();
            Account account = new Account("<<default account>>", "com.google");
            GoogleSignInAccount signInAccount;
            // The account was just created with this placeholder name, so the stored-account
            // lookup below always runs.
            if ("<<default account>>".equals(account.name)) {
                Context clientContext = client.context;
                ReentrantLock storageLock = com.zalneren.AccountStorage.lock;
                com.common.ObjectHelper.checkNotNull(clientContext);
                ReentrantLock lock = com.zalneren.AccountStorage.lock;
                // Lazy creation of the AccountStorage singleton happens under its lock, so
                // concurrent callers build only one instance. The unlock sits in finally so a
                // failing constructor does not leave the lock held.
                lock.lock();
                com.zalneren.AccountStorage storage;
                try {
                    if (com.zalneren.AccountStorage.instance == null) {
                        Context applicationContext = clientContext.getApplicationContext();
                        com.zalneren.AccountStorage.instance = new com.zalneren.AccountStorage(applicationContext);
                    }
                    storage = com.zalneren.AccountStorage.instance;
                } finally {
                    lock.unlock();
                }
                String defaultAccountId = storage.getString("defaultGoogleSignInAccount");
                // A null or empty default id means no account is stored, and signInAccount stays
                // null.
                if (!TextUtils.isEmpty(defaultAccountId)) {
                    // Per-account JSON is stored under the prefix plus the default id; for
                    // example, id "x" is read from "googleSignInAccount:x".
                    String accountJson = storage.getString("googleSignInAccount:" + defaultAccountId);
                    if (accountJson != null) {
                        try {
                            signInAccount = GoogleSignInAccount.DVv(accountJson);
                        } catch (JSONException e) {
                            // Stored JSON that fails to parse is treated the same as having no
                            // stored account.
                            signInAccount = null;
                        }
                    } else {
                        signInAccount = null;
                    }
                } else {
                    signInAccount = null;
                }
            } else {
                signInAccount = null;
            }
            Integer sessionId = client.sessionId;
            // The session id must be non-null before it is unboxed into the request.
            com.common.ObjectHelper.checkNotNull(sessionId);
            int intValue = sessionId;
            zat zat1 = new zat(2, account, intValue, signInAccount);
            com.jallevan.RemoteProxy service = (com.signin.SignInService) client.getService();
            zai zai1 = new zai(1, zat1);
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int marker = com.zalvanex.ParcelHelper.marker;
            // The leading 1 marks a non-null parcelable, following the AIDL convention, ahead of
            // the request's own fields.
            parcel.writeInt(1);
            zai1.writeToParcel(parcel, 0);
            // This object is passed as the callback binder, so the service reports completion back
            // through it.
            parcel.writeStrongBinder(this);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make the call synchronous. readException then rethrows any exception the
                // service wrote into the reply.
                service.remote.transact(12, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when the transaction or readException throws.
                parcel.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Status code 8 is ConnectionResult.INTERNAL_ERROR. It is delivered through the
                // handler as a completed sign-in rather than thrown from onConnected.
                ConnectionResult result = new ConnectionResult(8, null);
                zak zak1 = new zak(1, result, null);
                com.runnables.CallbackRunnable runnable = new com.runnables.CallbackRunnable(this, zak1, 14);
                handler.post(runnable);
            } catch (RemoteException e1) {
                Log.wtf("SignInClientImpl",
                        "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.",
                        e);
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Finds the manager registered under the config's ApiKey. If none is found, the suspension
        // is ignored.
        com.connection.MediaSourceConfig config = this.connectionCallbacks;
        GoogleApiManager googleApiManager = (GoogleApiManager)
                ((ApiManagerRegistry) config.manager).clients.get((ApiKey) config.clientKey);
        if (googleApiManager != null) {
            // While a reconnect is scheduled, a suspension is reported as a failed sign-in with
            // code 17, ConnectionResult.SIGN_IN_FAILED, rather than as a suspension.
            if (googleApiManager.reconnectScheduled) {
                googleApiManager.onSignInFailed(new ConnectionResult(17));
            } else {
                googleApiManager.onConnectionSuspended(i);
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Failures are passed unchanged to the connection config, which must already be assigned.
        this.connectionCallbacks.reportResult(connectionResult);
    }
}
