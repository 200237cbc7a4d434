/*
 * Manages one API client's connection on the hub's handler thread: calls are queued in
 * pendingCalls, run when the client is connected and advertises the features a call needs, and are
 * otherwise held or failed. connect checks service availability through a per-version cache,
 * optionally rebuilds a sign-in session and registers status callbacks. The client's callbacks
 * route into runRegisteredListeners, handleConnectionSuspended and onConnectionFailure, hopping
 * onto the hub looper when they arrive elsewhere. Recovery relies on delayed hub messages (9, 11,
 * 12, 15, 16, 19) carrying the ApiKey or a feature pair. Entry points such as connect, enqueue and
 * onConnectionFailure assert they run on the hub handler's thread.
 */
package com.telvavel;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;

import com.api.ApiOptions;
import com.api.ClientCallback;
import com.api.ClientRegistration;
import com.dalledex.ConnectionFailedListener;
import com.api.ConnectionListener;
import com.dalledex.MissingFeatureException;
import com.apicheck.ApiAvailability;
import com.availability.PlaybackListener;
import com.app.adapter.ViewBindingAdapter;
import com.ixleza.SuspendedRunnable;
import com.checks.Checks;
import com.checks.ProgressCallbackAdapter;
import com.clients.SignInOnlyClient;
import com.collection.ClientType;
import com.collection.FeatureMap;
import com.collection.FeatureMapImpl;
import com.connection.MediaSourceConfig;
import com.holders.ServiceHolder;
import com.jallevan.LooperHandler;
import com.params.ParamsHolder;
import com.registration.RegisterOperation;
import com.remote.ServiceMethod;
import com.results.PlaybackListenerHolder;
import com.gardelia.expanded.TaskRunnable;
import com.session.SessionClient;
import com.settings.MediaQueue;
import com.signin.Settings;
import com.signout.ServiceCallbacks;
import com.strings.StringHelper;
import com.tasks.TaskSource;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public final class ClientConnection implements ConnectionListener, ConnectionFailedListener {
    public final ConnectionHub hub;
    public final PlaybackListenerHolder resultStore;
    public final int apiIndex;
    /**
     * Calls waiting for a connection or a missing feature, in arrival order; drainQueue and
     * failPendingCalls remove entries from it.
     */
    public final LinkedList pendingCalls = new LinkedList();
    public final SignInClientImpl signInCoordinator;
    public final ApiKey apiKey;
    public final HashSet waitingTokens;
    public final ClientCallback client;
    /**
     * Listener registrations keyed by ListenerKey; each is replayed on the client after every
     * successful connect, and signOut enqueues a ServiceOperation per key.
     */
    public final HashMap registrations;
    /**
     * Set on suspension; while true, a failure reposts message 9 instead of failing calls, and a
     * successful connect clears it and cancels messages 9 and 11.
     */
    public boolean reconnectScheduled;
    public int attempts;
    /**
     * Failure stored by onConnectionFailure when no call was pending; enqueue reports it again
     * instead of reconnecting if IuK is non-zero and V3Y is non-null.
     */
    public ConnectionResult lastConnectionResult;
    /**
     * FeatureKeyPair entries for features a call needed but the client lacked; each new entry gets
     * delayed messages 15 and 16.
     */
    public final ArrayList pendingFeatureGates;

    /**
     * Builds the client from the registration's builder on the hub looper, passing this object as
     * both connection and failure listener; a sign-in coordinator exists only when the client
     * requires sign-in.
     */
    public ClientConnection(ConnectionHub hub, ClientRegistration registration) {
        this.waitingTokens = new HashSet();
        this.registrations = new HashMap();
        this.pendingFeatureGates = new ArrayList();
        this.lastConnectionResult = null;
        this.attempts = 0;
        this.hub = hub;
        Looper looper = hub.handler.getLooper();
        ParamsHolder params = registration.getParams();
        ClientType type = (ClientType) params.type;
        String name = (String) params.name;
        String tag = (String) params.tag;
        MediaQueue settings = new MediaQueue(type, name, tag);
        ViewBindingAdapter builder = (ViewBindingAdapter) registration.api.builder;
        Checks.checkNotNull(builder);
        ApiOptions options = registration.holder;
        ClientCallback newClient = builder.createClient(registration.context, looper, settings, options, this, this);
        String accountName = registration.accountName;
        // An account name is passed on only to m64 clients, through their wgg field.
        if (accountName != null && newClient instanceof com.google.android.gms.common.internal.m64) {
            ((com.google.android.gms.common.internal.m64) newClient).wgg = accountName;
        }

        if (accountName != null && newClient instanceof AbstractServiceConnection) {
            StringHelper.rejectUnsupported(newClient);
            throw null;
        }

        this.client = newClient;
        this.apiKey = registration.key;
        this.resultStore = new PlaybackListenerHolder(11);
        this.apiIndex = registration.index;
        if (this.client.requiresSignIn()) {
            Context context = hub.context;
            LooperHandler handler = hub.handler;
            Object defaultKey = SignInClientImpl.defaultKey;
            ParamsHolder signInParams = registration.getParams();
            ClientType signInType = (ClientType) signInParams.type;
            String signInName = (String) signInParams.name;
            String signInTag = (String) signInParams.tag;
            MediaQueue signInSettings = new MediaQueue(signInType, signInName, signInTag);
            this.signInCoordinator = new SignInClientImpl(context, handler, signInSettings);
        } else {
            this.signInCoordinator = null;
        }
    }

    /**
     * Removing any queued message 12 for this key before reposting keeps only one pending from
     * here, so each successful call or connect pushes it back by hub.retryDelayMs.
     */
    public final void scheduleHeartbeat() {
        ConnectionHub hub = this.hub;
        Handler handler = hub.handler;
        ApiKey key = this.apiKey;
        handler.removeMessages(12, key);
        Handler sendHandler = hub.handler;
        sendHandler.sendMessageDelayed(sendHandler.obtainMessage(12, key), hub.retryDelayMs);
    }

    /**
     * Marks the connection as needing reconnection, publishes status 20 to the result store and
     * posts message 9 after 5 s and message 11 after 120 s for this key. Example: cause 3 with a
     * null getPackageName value gives "The connection to Google Play services was lost due to dead
     * object exception."
     */
    public final void handleConnectionSuspended(int cause) {
        ConnectionHub hub = this.hub;
        Checks.checkHandlerThread(hub.handler);
        this.lastConnectionResult = null;
        this.reconnectScheduled = true;
        String lastReason = this.client.getPackageName();
        PlaybackListenerHolder store = this.resultStore;
        store.getClass();
        StringBuilder builder = new StringBuilder("The connection to Google Play services was lost");
        if (cause == 1) {
            builder.append(" due to service disconnection.");
        } else if (cause == 3) {
            builder.append(" due to dead object exception.");
        }

        if (lastReason != null) {
            builder.append(" Last reason for disconnect: ");
            builder.append(lastReason);
        }

        String message = builder.toString();
        store.setResult(true, new Status(20, message, null, null));
        Handler handler = hub.handler;
        ApiKey key = this.apiKey;
        handler.sendMessageDelayed(Message.obtain(handler, 9, key), 5000L);
        Handler timeoutHandler = hub.handler;
        timeoutHandler.sendMessageDelayed(Message.obtain(timeoutHandler, 11, key), 120000L);
        ((SparseIntArray) hub.minApkVersions.cache).clear();
        for (RegistrationHolder holder : (Collection<RegistrationHolder>) this.registrations.values()) {
            holder.getClass();
        }
    }

    /**
     * Callbacks can arrive on any thread; the work runs directly on the hub looper, otherwise it
     * is posted there as a TaskRunnable.
     */
    @Override
    public final void onConnected() {
        Looper looper = Looper.myLooper();
        ConnectionHub hub = this.hub;
        if (looper == hub.handler.getLooper()) {
            this.runRegisteredListeners();
            return;
        }
        hub.handler.post(new TaskRunnable(this, 26));
    }

    /**
     * Records a description of the failed sign-in through setAccountName, then treats it like any
     * other connection failure.
     */
    public final void onSignInFailed(ConnectionResult result) {
        Checks.checkHandlerThread(this.hub.handler);
        ClientCallback client = this.client;
        client.setAccountName("onSignInFailed for " + client.getClass().getName() + " with " + result);
        this.onConnectionFailure(result, null);
    }

    /**
     * Iterates a copy so calls can leave the live list mid-loop. It stops as soon as the client is
     * no longer connected, for example after a dead object during tryExecute, and leaves calls
     * that tryExecute returned false for in their original order.
     */
    public final void drainQueue() {
        LinkedList pendingCalls = this.pendingCalls;
        ArrayList snapshot = new ArrayList(pendingCalls);
        int size = snapshot.size();

        for (int i = 0; i < size; ++i) {
            QueuedCall call = (QueuedCall) snapshot.get(i);
            if (!this.client.isConnected()) {
                break;
            }

            if (this.tryExecute(call)) {
                pendingCalls.remove(call);
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Looper looper = Looper.myLooper();
        ConnectionHub hub = this.hub;
        if (looper == hub.handler.getLooper()) {
            this.handleConnectionSuspended(cause);
            return;
        }
        // Same thread hop as onConnected, carrying the cause into a SuspendedRunnable.
        hub.handler.post(new SuspendedRunnable(cause, 4, this));
    }

    /**
     * Fails every pending call and publishes the sign-out status with false before enqueuing one
     * ServiceOperation per registration. The keys are copied to an array first so the loop does
     * not walk the live key set.
     */
    public final void signOut() {
        Checks.checkHandlerThread(this.hub.handler);
        Status status = ConnectionHub.signOutInProgressStatus;
        this.failAllCalls(status);
        this.resultStore.setResult(false, status);
        ListenerKey[] keys = (ListenerKey[]) this.registrations.keySet().toArray(new ListenerKey[0]);
        for (ListenerKey key : keys) {
            this.enqueue(new ServiceOperation(key, new TaskSource()));
        }

        this.clearSignInTokens(new ConnectionResult(4));
        ClientCallback client = this.client;
        if (client.isConnected()) {
            client.setClientCallbacks(new ServiceCallbacks(this));
        }
    }

    /**
     * Does nothing while the client is connected or connecting. An IllegalStateException while
     * reading the minimum version or checking availability leaves the labeled block and is
     * reported as ConnectionResult(10), as is a SecurityException from addStatusListener.
     */
    public final void connect() {
        ConnectionHub hub = this.hub;
        Checks.checkHandlerThread(hub.handler);
        ClientCallback client = this.client;
        if (!client.isConnected() && !client.isConnecting()) {
            IllegalStateException failure;
            checkAvailability:
            {
                PlaybackListener versions;
                Context context;
                int minApkVersion;
                try {
                    versions = hub.minApkVersions;
                    context = hub.context;
                    versions.getClass();
                    Checks.checkNotNull(context);
                    minApkVersion = client.getMinApkVersion();
                } catch (IllegalStateException e) {
                    failure = e;
                    break checkAvailability;
                }

                // Availability results cached per minimum APK version
                SparseIntArray cache = (SparseIntArray) versions.cache;
                try {
                    // -1 means this version has no cached code. Then a cached success (0) for any
                    // higher minimum version counts as success, since a service meeting a higher
                    // minimum meets this one. Example: cache {20: 0} with minApkVersion 12 gives 0
                    // with no query; cache {8: 0} gives -1, so getErrorCode runs and its result is
                    // stored under 12.
                    int errorCode = cache.get(minApkVersion, -1);
                    if (errorCode == -1) {
                        errorCode = 0;
                        int i = 0;
                        while (true) {
                            if (i >= cache.size()) {
                                errorCode = -1;
                                break;
                            }
                            int keyAt = cache.keyAt(i);
                            if (keyAt > minApkVersion && cache.get(keyAt) == 0) {
                                break;
                            }
                            i++;
                        }

                        if (errorCode == -1) {
                            errorCode = ((ApiAvailability) versions.availability).getErrorCode(context, minApkVersion);
                        }
                        cache.put(minApkVersion, errorCode);
                    }

                    // A non-zero code ends the connect through the normal failure path, before any
                    // sign-in or callback setup.
                    if (errorCode != 0) {
                        ConnectionResult result = new ConnectionResult(errorCode, null);
                        Log.w("GoogleApiManager",
                                "The service for " + client.getClass().getName() + " is not available: "
                                + result.toString());
                        this.onConnectionFailure(result, null);
                        return;
                    }
                } catch (IllegalStateException e) {
                    failure = e;
                    break checkAvailability;
                }

                MediaSourceConfig callbacks = new MediaSourceConfig(hub, client, this.apiKey);
                // The sign-in session is rebuilt on each connect. The old session client is
                // disconnected, the coordinator's identity hash becomes the session id, and the
                // new session client shares the main client's MediaSourceConfig.
                if (client.requiresSignIn()) {
                    SignInClientImpl coordinator = this.signInCoordinator;
                    Checks.checkNotNull(coordinator);
                    ClientCallback sessionClient = coordinator.sessionClient;
                    if (sessionClient != null) {
                        sessionClient.disconnect();
                    }

                    Integer sessionId = System.identityHashCode(coordinator);
                    MediaQueue settings = coordinator.settings;
                    settings.sessionId = sessionId;
                    Handler handler = coordinator.handler;
                    Looper looper = handler.getLooper();
                    Context coordinatorContext = coordinator.context;
                    Settings signInSettings = (Settings) settings.settings;
                    coordinator.sessionClient = (SessionClient) coordinator.clientBuilder.createClient(
                            coordinatorContext, looper, settings, signInSettings, coordinator, coordinator);
                    coordinator.connectionCallbacks = callbacks;
                    Set scopes = coordinator.scopes;
                    // With requested scopes the session client is started through hoM; with none,
                    // a TaskRunnable is posted to the coordinator's handler instead.
                    if (scopes != null && !scopes.isEmpty()) {
                        com.google.android.gms.common.internal.m64 signInClient = coordinator.sessionClient;
                        signInClient.getClass();
                        signInClient.hoM(new ProgressCallbackAdapter(signInClient));
                    } else {
                        handler.post(new TaskRunnable(coordinator, 28));
                    }
                }

                try {
                    client.addStatusListener(callbacks);
                    return;
                } catch (SecurityException e) {
                    this.onConnectionFailure(new ConnectionResult(10), e);
                    return;
                }
            }

            this.onConnectionFailure(new ConnectionResult(10), failure);
        }
    }

    /**
     * A call that runs now restarts the heartbeat; one that cannot run yet waits at the tail of
     * pendingCalls.
     */
    public final void enqueue(QueuedCall call) {
        Checks.checkHandlerThread(this.hub.handler);
        boolean connected = this.client.isConnected();
        LinkedList pendingCalls = this.pendingCalls;
        if (connected) {
            if (this.tryExecute(call)) {
                this.scheduleHeartbeat();
                return;
            }
            pendingCalls.add(call);
            return;
        }

        // The call is queued before any failure replay or connect, so either one sees it in
        // pendingCalls.
        pendingCalls.add(call);
        ConnectionResult result = this.lastConnectionResult;
        if (result != null && result.IuK != 0 && result.V3Y != null) {
            this.onConnectionFailure(result, null);
            return;
        }

        this.connect();
    }

    /**
     * Tears down the sign-in session and the availability cache, then branches in order. Code 4
     * fails everything with signInRequiredStatus, an empty queue only stores the result, and an
     * exception fails the queue with it. Otherwise the hub's notAutomotive flag chooses between
     * staged handling and failing all calls.
     */
    public final void onConnectionFailure(ConnectionResult result, RuntimeException error) {
        Checks.checkHandlerThread(this.hub.handler);
        SignInClientImpl coordinator = this.signInCoordinator;
        if (coordinator != null) {
            ClientCallback sessionClient = coordinator.sessionClient;
            if (sessionClient != null) {
                sessionClient.disconnect();
            }
        }

        Checks.checkHandlerThread(this.hub.handler);
        this.lastConnectionResult = null;
        ((SparseIntArray) this.hub.minApkVersions.cache).clear();
        this.clearSignInTokens(result);
        // SignInOnlyClient failures other than code 24 flag the hub as suppressed and post message
        // 19 after 300000 ms, which is five minutes.
        if (this.client instanceof SignInOnlyClient && result.IuK != 24) {
            ConnectionHub hub = this.hub;
            hub.suppressed = true;
            Handler handler = hub.handler;
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }

        if (result.IuK == 4) {
            this.failAllCalls(ConnectionHub.signInRequiredStatus);
            return;
        }

        // Stored only when nothing waits, so the next enqueue can report it again.
        if (this.pendingCalls.isEmpty()) {
            this.lastConnectionResult = result;
            return;
        }

        if (error != null) {
            Checks.checkHandlerThread(this.hub.handler);
            this.failPendingCalls(null, error, false);
            return;
        }

        if (this.hub.notAutomotive) {
            // Calls with featureId 2 fail first. checkSignInAvailability always returns false, so
            // the remaining calls are failed unless the hub shows an error notification or a
            // reconnect is due.
            this.failPendingCalls(ConnectionHub.createUnavailableStatus(this.apiKey, result), null, true);
            if (!this.pendingCalls.isEmpty() && !this.checkSignInAvailability(result)
                    && !this.hub.showErrorNotification(result, this.apiIndex)) {
                // Code 18 is handled like a suspension and forces a retry through message 9 after
                // 5 s.
                if (result.IuK == 18) {
                    this.reconnectScheduled = true;
                }

                if (this.reconnectScheduled) {
                    ConnectionHub hub = this.hub;
                    ApiKey key = this.apiKey;
                    Handler handler = hub.handler;
                    handler.sendMessageDelayed(Message.obtain(handler, 9, key), 5000L);
                    return;
                }

                this.failAllCalls(ConnectionHub.createUnavailableStatus(this.apiKey, result));
            }
            return;
        }

        this.failAllCalls(ConnectionHub.createUnavailableStatus(this.apiKey, result));
    }

    /**
     * Returns true when the call is done with the queue: it ran, hit a dead object, or failed for
     * a missing feature. It returns false only when the call must stay queued behind a feature
     * gate.
     */
    public final boolean tryExecute(QueuedCall call) {
        if (!(call instanceof QueuedCall)) {
            ClientCallback client = this.client;
            boolean requiresSignIn = client.requiresSignIn();
            call.attachResultStore(this.resultStore, requiresSignIn);

            try {
                call.execute(this);
                return true;
            } catch (DeadObjectException e) {
                this.onConnectionSuspended(1);
                client.setAccountName("DeadObjectException thrown while running ApiCallRunner.");
                return true;
            }
        }

        Feature feature = this.findMissingFeature(call.getRequiredFeatures(this));
        if (feature == null) {
            ClientCallback client = this.client;
            boolean requiresSignIn = client.requiresSignIn();
            call.attachResultStore(this.resultStore, requiresSignIn);

            try {
                call.execute(this);
                return true;
            } catch (DeadObjectException e) {
                this.onConnectionSuspended(1);
                client.setAccountName("DeadObjectException thrown while running ApiCallRunner.");
                return true;
            }
        }

        Log.w("GoogleApiManager",
                this.client.getClass().getName() + " could not execute call because it requires feature ("
                + feature.N5U + ", " + feature.DVv() + ").");
        ConnectionHub hub = this.hub;
        // A call is held for the feature only when notAutomotive is set and canRun accepts this
        // connection; otherwise it fails at once with MissingFeatureException.
        if (hub.notAutomotive && call.canRun(this)) {
            ApiKey key = this.apiKey;
            FeatureKeyPair pair = new FeatureKeyPair(key, feature);
            ArrayList gates = this.pendingFeatureGates;
            // A repeated gate for the same key and feature only restarts its 5 s message 15. A new
            // gate also gets a 120 s message 16, and a ConnectionResult(2) is offered to the error
            // notification.
            int index = gates.indexOf(pair);
            if (index >= 0) {
                FeatureKeyPair existing = (FeatureKeyPair) gates.get(index);
                hub.handler.removeMessages(15, existing);
                Handler handler = hub.handler;
                handler.sendMessageDelayed(Message.obtain(handler, 15, existing), 5000L);
            } else {
                gates.add(pair);
                Handler handler = hub.handler;
                handler.sendMessageDelayed(Message.obtain(handler, 15, pair), 5000L);
                Handler timeoutHandler = hub.handler;
                timeoutHandler.sendMessageDelayed(Message.obtain(timeoutHandler, 16, pair), 120000L);
                ConnectionResult result = new ConnectionResult(2, null);
                if (!this.checkSignInAvailability(result)) {
                    hub.showErrorNotification(result, this.apiIndex);
                }
            }

            return false;
        }

        call.fail(new MissingFeatureException(feature));
        return true;
    }

    /**
     * Runs after a successful connection. It clears the stored failure, cancels messages 9 and 11
     * if a suspension set them, replays each registration on the client, then drains the queue and
     * restarts the heartbeat.
     */
    public final void runRegisteredListeners() {
        ClientCallback client = this.client;
        ConnectionHub hub = this.hub;
        Checks.checkHandlerThread(hub.handler);
        this.lastConnectionResult = null;
        this.clearSignInTokens(ConnectionResult.fF4);
        if (this.reconnectScheduled) {
            Handler handler = hub.handler;
            ApiKey key = this.apiKey;
            handler.removeMessages(11, key);
            hub.handler.removeMessages(9, key);
            this.reconnectScheduled = false;
        }

        Iterator iterator = this.registrations.values().iterator();
        while (iterator.hasNext()) {
            RegistrationHolder holder = (RegistrationHolder) iterator.next();
            // Registrations that need features the client lacks are dropped, not retried.
            if (this.findMissingFeature((Feature[]) holder.operation.features) != null) {
                iterator.remove();
                continue;
            }

            try {
                RegisterOperation operation = holder.operation;
                TaskSource source = new TaskSource();
                ((ServiceMethod) ((ServiceHolder) operation.target).method).accept(client, source);
                continue;
            } catch (DeadObjectException e) {
                this.onConnectionSuspended(3);
                client.setAccountName("DeadObjectException thrown while calling register listener method.");
            } catch (RemoteException e) {
                iterator.remove();
                continue;
            }
            break;
        }

        this.drainQueue();
        this.scheduleHeartbeat();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.onConnectionFailure(result, null);
    }

    public final void clearSignInTokens(ConnectionResult reason) {
        HashSet tokens = this.waitingTokens;
        Iterator iterator = tokens.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }

            if (Checks.equal(reason, ConnectionResult.fF4)) {
                this.client.getClientKey();
            }

            throw null;
        }

        tokens.clear();
    }

    /**
     * Exactly one of status and exception must be non-null; both null or both set throws
     * IllegalArgumentException. With onlyFeatureCalls, only calls whose featureId is 2 fail.
     * Removal goes through the iterator so the live list can shrink during the loop.
     */
    public final void failPendingCalls(Status status, RuntimeException e, boolean onlyFeatureCalls) {
        Checks.checkHandlerThread(this.hub.handler);
        if ((status == null) == (e == null)) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }

        Iterator iterator = this.pendingCalls.iterator();
        while (iterator.hasNext()) {
            QueuedCall call = (QueuedCall) iterator.next();
            if (onlyFeatureCalls && call.featureId != 2) {
                continue;
            }

            if (status != null) {
                call.failWithStatus(status);
            } else {
                call.fail(e);
            }
            iterator.remove();
        }
    }

    /**
     * Maps each advertised feature's N5U to its DVv() version and returns the first required
     * feature that is absent or older. Example: the client offers x at version 3; x required at 5
     * is returned, x at 2 passes. Null or empty requirements return null; a null advertised list
     * counts as empty, so every requirement is then missing.
     */
    public final Feature findMissingFeature(Feature[] features) {
        if (features != null && features.length != 0) {
            Feature[] available = this.client.getAvailableFeatures();
            if (available == null) {
                available = new Feature[0];
            }

            FeatureMap versions = new FeatureMapImpl(available.length);
            for (int i = 0; i < available.length; i++) {
                Feature feature = available[i];
                versions.put(feature.N5U, feature.DVv());
            }

            for (Feature feature : features) {
                Long version = (Long) versions.get(feature.N5U);
                if (version == null || version < feature.DVv()) {
                    return feature;
                }
            }
        }

        return null;
    }

    public final void failAllCalls(Status status) {
        Checks.checkHandlerThread(this.hub.handler);
        this.failPendingCalls(status, null, false);
    }

    /**
     * Holds ConnectionHub.lock and always returns false, so callers never treat a failure as
     * handled here.
     */
    public final boolean checkSignInAvailability(ConnectionResult result) {
        synchronized (ConnectionHub.lock) {
            this.hub.getClass();
            return false;
        }
    }
}
