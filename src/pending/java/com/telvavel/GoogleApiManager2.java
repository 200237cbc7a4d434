/*
 * A process-wide hub that routes API calls to per-key ApiConnection objects and batches client
 * telemetry, doing most of its work as numbered messages handled on one looper thread. getInstance
 * lazily creates a shared manager on a shared handler thread, and callers post messages to its
 * handler. handleMessage switches on message.what, so changes to the connections map,
 * pendingTelemetry, signInKeys and the idle timeout happen there or in the helpers it calls.
 * Connection failures arrive through reportConnectionFailure, which either shows a resolution
 * notification or posts message 5 to fail queued calls. Telemetry is either uploaded at once or
 * held in pendingTelemetry until message 17 flushes it.
 */
package com.telvavel;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;

import com.availability.PlayServicesAvailability;
import com.availability.PlayServicesAvailabilityLight;
import com.Melnovel.ResolutionFlags;
import com.calls.CallBuilder;
import com.dalledex.ApiClient;
import com.dalledex.MainDispatcher;
import com.dalledex.MissingFeatureException;
import com.common.Checks;
import com.debug.DebugChecks;
import com.dalnebex.SafeParcelReader;
import com.helpers.PlaybackListener;
import com.holders.AudioListenerHolder;
import com.instantapps.InstantAppDetector;
import com.jallevan.LooperHandler;
import com.jallevan.PendingIntentFlags;
import com.jallevan.TelemetryFeatures;
import com.tasks.CompletionListener;
import com.tasks.HandlerExecutor;
import com.tasks.PendingTask;
import com.alvanex.Logger2;
import com.versions.TextBindingAdapter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleApiManager2 implements Handler.Callback {
    /**
     * Created lazily by messages 17 and 18 the first time a telemetry batch is uploaded, then
     * reused for every later upload.
     */
    public com.telemetry.TelemetryUploadClient telemetryClient;
    /**
     * When built through getInstance this is the application context.
     */
    public final Context context;
    /**
     * Handler on the manager's looper with this object as its callback; every message id handled
     * in handleMessage is posted to or removed from it.
     */
    public final LooperHandler handler;
    /**
     * Cleared in the constructor on automotive devices; volatile, so readers on other threads see
     * that change.
     */
    public volatile boolean useNotifications = true;
    /**
     * Delay before message 12 checks a connection for idleness. Case 1 sets it to 10000 or 300000
     * ms, and case 6 raises it to 300000 ms unless the app was marked as backgrounded.
     */
    public long idleTimeoutMillis = 10000;
    /**
     * Read by isTelemetryAllowed, where true blocks telemetry; message 19 sets it back to false.
     */
    public boolean telemetryDisabled = false;
    public final AtomicInteger nextInstanceId = new AtomicInteger(1);
    /**
     * Compared with each ApiClientRecord's clientId in cases 4, 8 and 13; a mismatch for a client
     * needing sign-in fails the call as signed out.
     */
    public final AtomicInteger signInGeneration = new AtomicInteger(0);
    /**
     * Maps each ClientKey2 to its ApiConnection; registerClient adds entries and message 10
     * removes those of sign-in clients.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap(5, 0.75f, 1);
    public final com.collections.CompactSet registeredKeys = new com.collections.CompactSet(0);
    /**
     * Keys of clients that require sign-in, filled by registerClient and emptied by message 10
     * after those connections are signed out.
     */
    public final com.collections.CompactSet signInKeys = new com.collections.CompactSet(0);
    public final PlayServicesAvailability availability;
    /**
     * Its cache is read as a SparseIntArray in isTelemetryAllowed.
     */
    public final PlaybackListener availabilityCache;
    public static final Status SIGNED_OUT_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.", null, null);
    public static final Status SIGN_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.", null, null);
    /**
     * Guards creation of the shared instance in getInstance.
     */
    public static final Object LOCK = new Object();
    public static GoogleApiManager2 instance = null;
    /**
     * The telemetry batch waiting for message 17, or null when no batch is open; a new batch is
     * only started together with a delayed message 17.
     */
    public TelemetryData pendingTelemetry = null;

    /**
     * The handler is built on the supplied looper with this object as callback, so every message
     * runs on that looper's thread rather than the caller's.
     */
    public GoogleApiManager2(Context context, Looper looper) {
        PlayServicesAvailability playServicesAvailability = PlayServicesAvailability.INSTANCE;
        this.context = context;
        LooperHandler looperHandler = new LooperHandler(looper, this);
        Looper.getMainLooper();
        this.handler = looperHandler;
        this.availability = playServicesAvailability;
        this.availabilityCache = new PlaybackListener(13);
        PackageManager packageManager = context.getPackageManager();
        // The automotive check is stored in a static field and computed once per process. It is
        // true only when isAtLeastO holds and the package manager reports the automotive feature.
        if (SafeParcelReader.isAutomotive == null) {
            boolean z = false;
            if (TextBindingAdapter.isAtLeastO() && packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                z = true;
            }
            SafeParcelReader.isAutomotive = Boolean.valueOf(z);
        }
        // On automotive devices error notifications are turned off.
        if (SafeParcelReader.isAutomotive.booleanValue()) {
            this.useNotifications = false;
        }
        // Foreground tracking is deferred to message 6 so it runs on the handler thread after
        // construction rather than inside the constructor.
        this.handler.sendMessage(this.handler.obtainMessage(6));
    }

    /**
     * Returns the shared manager, creating it on first call under LOCK with the application
     * context and the shared handler thread's looper. The context passed on later calls is
     * ignored.
     */
    public static GoogleApiManager2 getInstance(Context context) {
        GoogleApiManager2 googleApiManager2;
        synchronized (LOCK) {
            if (instance == null) {
                Looper looper = com.common.SharedHandlerThread.get().getLooper();
                Context applicationContext = context.getApplicationContext();
                Object availabilityLock = PlayServicesAvailability.lock;
                instance = new GoogleApiManager2(applicationContext, looper);
            }
            googleApiManager2 = instance;
        }
        return googleApiManager2;
    }

    /**
     * Builds status 17 whose message names the API and the full connection result, and attaches
     * the result's V3Y pending intent and the result itself. Example: an API named Foo gives "API:
     * Foo is not available on this device. Connection failed with: " followed by the result's
     * string form.
     */
    public static Status createUnavailableStatus(ClientKey2 apiKey, ConnectionResult connectionResult) {
        return new Status(17, Logger2.concat("API: ", (String) apiKey.api.name, " is not available on this device. Connection failed with: ", String.valueOf(connectionResult)), connectionResult.V3Y, connectionResult);
    }

    /**
     * Tries a user-facing resolution notification first. Only when none was shown does it post
     * message 5, whose arg1 carries the failing client id, so the handler can find the connection
     * with that instanceId and fail its queued calls.
     */
    public final void reportConnectionFailure(ConnectionResult connectionResult, int failingClientId) {
        if (showErrorNotification(connectionResult, failingClientId)) {
            return;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(5, failingClientId, 0, connectionResult));
    }

    /**
     * Attaches a telemetry listener to the task so the call's outcome can be recorded when it
     * finishes. A status of 0 does nothing. The listener is built only when isTelemetryAllowed
     * holds, and its start times are real only when the root or per-connection configuration asks
     * for timing.
     */
    public final void sendTelemetry(com.tasks.TaskSource taskSource, int status, com.client.ApiWrapper api) {
        if (status != 0) {
            ClientKey2 apiKey = api.apiKey;
            TelemetryCallListener listener = null;
            // Leaving this block early means no telemetry listener is attached.
            build:
            if (isTelemetryAllowed()) {
                RootTelemetryConfiguration rootConfig = (RootTelemetryConfiguration) com.common.TelemetryConfigManager.getInstance().config;
                boolean recordTimes = true;
                // With no root configuration the checks are skipped and recordTimes stays true, so
                // timing is recorded by default.
                if (rootConfig != null) {
                    // A root configuration whose IuK is false turns telemetry off for this call.
                    if (!rootConfig.IuK) {
                        break build;
                    }
                    ApiConnection connection = (ApiConnection) this.connections.get(apiKey);
                    if (connection != null) {
                        ApiClient apiClient = connection.client;
                        // Only m64 clients can carry per-connection telemetry settings; any other
                        // client type gets no listener.
                        if (!(apiClient instanceof com.google.android.gms.common.internal.m64)) {
                            break build;
                        }
                        com.google.android.gms.common.internal.m64 gmsClient = (com.google.android.gms.common.internal.m64) apiClient;
                        // When IuK_2 is null or Pun() holds, the root setting decides timing.
                        // Otherwise a connection-specific configuration for this status must
                        // exist, and its V3Y decides timing.
                        if (gmsClient.IuK_2 == null || gmsClient.Pun()) {
                            recordTimes = rootConfig.V3Y;
                        } else {
                            ConnectionTelemetryConfiguration connectionConfig = TelemetryCallListener.getTelemetryConfig(connection, gmsClient, status);
                            if (connectionConfig == null) {
                                break build;
                            }
                            // Counts how many times a per-connection configuration has been
                            // applied for this connection.
                            connection.telemetryConfigCount++;
                            recordTimes = connectionConfig.V3Y;
                        }
                    } else {
                        // With no live connection for this key, the root configuration's V3Y
                        // decides timing.
                        recordTimes = rootConfig.V3Y;
                    }
                }
                // Both start times are 0 when timing is off, and the wall clock and elapsed
                // realtime are read together when it is on.
                listener = new TelemetryCallListener(this, status, apiKey, recordTimes ? System.currentTimeMillis() : 0L, recordTimes ? SystemClock.elapsedRealtime() : 0L);
            }
            if (listener != null) {
                PendingTask task = taskSource.task;
                LooperHandler looperHandler = this.handler;
                // The executor wraps the manager's handler, so the completion listener is
                // dispatched through the manager's thread; flushListeners is called right after it
                // is added.
                HandlerExecutor executor = new HandlerExecutor(looperHandler, 1);
                task.listeners.add(new CompletionListener(executor, listener));
                task.flushListeners();
            }
        }
    }

    /**
     * Shows a Play services error notification for a failed connection, returning true when one
     * was posted and false otherwise. Instant apps never get one. The resolution comes from the
     * result's own pending intent when its error code is nonzero and it carries one; otherwise it
     * comes from an intent built by the availability helper. If neither yields anything, nothing
     * is shown.
     */
    public final boolean showErrorNotification(ConnectionResult connectionResult, int i) {
        PendingIntent pendingIntent;
        PlayServicesAvailability availability = this.availability;
        Context context = this.context;
        boolean isInstantApp;
        // Instant-app status is cached in static fields keyed by application context. The class
        // lock keeps the check and the cache update together, and a different context forces a
        // fresh check.
        synchronized (InstantAppDetector.class) {
            Context applicationContext = context.getApplicationContext();
            Context cachedContext = InstantAppDetector.cachedContext;
            Boolean cachedResult = InstantAppDetector.cachedResult;
            if (cachedContext != null && cachedResult != null && cachedContext == applicationContext) {
                isInstantApp = cachedResult;
            } else {
                InstantAppDetector.cachedResult = null;
                // On O and later the package manager answers directly. Before that, the app counts
                // as instant only if the instant apps runtime class can be loaded.
                if (TextBindingAdapter.isAtLeastO()) {
                    InstantAppDetector.cachedResult = applicationContext.getPackageManager().isInstantApp();
                } else {
                    try {
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        InstantAppDetector.cachedResult = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        InstantAppDetector.cachedResult = Boolean.FALSE;
                    }
                }
                InstantAppDetector.cachedContext = applicationContext;
                isInstantApp = InstantAppDetector.cachedResult;
            }
        }
        if (!isInstantApp) {
            int errorCode = connectionResult.IuK;
            if (errorCode == 0 || (pendingIntent = connectionResult.V3Y) == null) {
                Intent resolutionIntent = availability.getErrorResolutionIntent(errorCode, context, null);
                pendingIntent = resolutionIntent != null ? PendingIntent.getActivity(context, 0, resolutionIntent, 201326592) : null;
            }
            if (pendingIntent != null) {
                int notificationErrorCode = connectionResult.IuK;
                int activityField = GoogleApiActivity.IuK;
                // The notification opens GoogleApiActivity, passing the resolution, the failing
                // client id and a notify_manager flag set to true.
                Intent intent = new Intent(context, GoogleApiActivity.class);
                intent.putExtra("pending_intent", pendingIntent);
                intent.putExtra("failing_client_id", i);
                intent.putExtra("notify_manager", true);
                availability.showErrorNotification(context, notificationErrorCode, PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.IMMUTABLE_FLAG | 134217728));
                return true;
            }
        }
        return false;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        Object obj = message.obj;
        // Default idle timeout, used by case 1 when its flag is false.
        long timeout = 300000;
        switch (what) {
            // Message 1 takes a Boolean: true sets a 10000 ms idle timeout, false sets 300000 ms.
            // Pending idle checks are dropped, and one message 12 per key in the connections map
            // is rescheduled at the new delay, so a changed timeout applies at once.
            case 1:
                if (true == ((Boolean) obj).booleanValue()) {
                    timeout = 10000;
                }
                this.idleTimeoutMillis = timeout;
                this.handler.removeMessages(12);
                for (ClientKey2 clientKey2 : (Set<ClientKey2>) this.connections.keySet()) {
                    LooperHandler looperHandler = this.handler;
                    looperHandler.sendMessageDelayed(looperHandler.obtainMessage(12, clientKey2), this.idleTimeoutMillis);
                }
                return true;
            case 2:
                obj.getClass();
                throw new ClassCastException();
            // Message 3 reconnects every connection, first forgetting its last connection result.
            case 3:
                Iterator it = this.connections.values().iterator();
                while (it.hasNext()) {
                    ApiConnection connection = (ApiConnection) it.next();
                    Checks.checkOnHandlerThread(connection.hub.handler);
                    connection.lastConnectionResult = null;
                    connection.connect();
                }
                return true;
            // Messages 4, 8 and 13 carry an ApiClientRecord; the connection is looked up by API
            // key and registered, and so connected, if absent. For a client that needs sign-in, a
            // record whose clientId differs from signInGeneration is failed with SIGNED_OUT_STATUS
            // and the connection is signed out; otherwise the call is queued. Example:
            // signInGeneration 2 with clientId 1 fails the call.
            case 4:
            case 8:
            case 13:
                ApiClientRecord apiClientRecord = (ApiClientRecord) obj;
                ApiConnection connection2 = (ApiConnection) this.connections.get(apiClientRecord.clientOptions.apiKey);
                if (connection2 == null) {
                    connection2 = registerClient(apiClientRecord.clientOptions);
                }
                if (connection2.client.requiresSignIn() && this.signInGeneration.get() != apiClientRecord.clientId) {
                    apiClientRecord.apiCall.failWithStatus(SIGNED_OUT_STATUS);
                    connection2.signOut();
                } else {
                    connection2.enqueue(apiClientRecord.apiCall);
                }
                return true;
            // Message 5 finds the connection whose instanceId equals arg1 by a linear scan and
            // fails all its queued calls. If none matches, the miss is logged with Log.wtf and the
            // message still counts as handled.
            case 5:
                int instanceId = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult) obj;
                Iterator it2 = this.connections.values().iterator();
                ApiConnection failedConnection = null;
                while (it2.hasNext()) {
                    ApiConnection candidate = (ApiConnection) it2.next();
                    if (candidate.instanceId == instanceId) {
                        failedConnection = candidate;
                        break;
                    }
                }
                if (failedConnection != null) {
                    int errorCode = connectionResult.IuK;
                    // Error code 13 gives status 17 with a message saying resolution was canceled,
                    // followed by the error's name and message; any other code uses
                    // createUnavailableStatus.
                    if (errorCode == 13) {
                        AtomicBoolean canceledFlag = ResolutionFlags.canceledNotification;
                        failedConnection.failAllCalls(new Status(17, Logger2.concat("Error resolution was canceled by the user, original error message: ", ConnectionResult.DVv(errorCode), ": ", connectionResult.oHR), null, null));
                    } else {
                        failedConnection.failAllCalls(createUnavailableStatus(failedConnection.apiKey, connectionResult));
                    }
                    return true;
                }
                Log.wtf("GoogleApiManager", DebugChecks.join(instanceId, "Could not find API instance ", " while trying to fail enqueued calls."), new Exception());
                return true;
            // Message 6, posted by the constructor, registers the foreground tracker with the
            // Application at most once, guarded by its registered flag, and adds a listener for
            // this manager. Nothing happens when the application context is not an Application.
            case 6:
                if (this.context.getApplicationContext() instanceof Application) {
                    Application application = (Application) this.context.getApplicationContext();
                    final ForegroundTracker foregroundTracker = ForegroundTracker.INSTANCE;
                    synchronized (foregroundTracker) {
                        if (!foregroundTracker.registered) {
                            application.registerActivityLifecycleCallbacks(foregroundTracker);
                            application.registerComponentCallbacks(foregroundTracker);
                            foregroundTracker.registered = true;
                        }
                    }
                    foregroundTracker.addListener(new ManagerListener(this));
                    // If the tracker's flag is unset, the process importance is read. getAndSet
                    // lets only the first caller mark wasInBackground, and only when importance
                    // exceeds 100.
                    if (!foregroundTracker.isInForeground.get()) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (!foregroundTracker.isInForeground.getAndSet(true) && runningAppProcessInfo.importance > 100) {
                            foregroundTracker.wasInBackground.set(true);
                        }
                    }
                    // Unless the app was marked as backgrounded, the idle timeout becomes 300000
                    // ms.
                    if (!foregroundTracker.wasInBackground.get()) {
                        this.idleTimeoutMillis = 300000L;
                    }
                }
                return true;
            // Message 7 registers a client's connection and connects it.
            case 7:
                registerClient((com.client.ApiWrapper) obj);
                return true;
            // Message 9 reconnects a connection that is resuming; a missing key or a connection
            // that is not resuming is ignored.
            case 9:
                if (this.connections.containsKey(message.obj)) {
                    ApiConnection connection3 = (ApiConnection) this.connections.get(message.obj);
                    Checks.checkOnHandlerThread(connection3.hub.handler);
                    if (connection3.resuming) {
                        connection3.connect();
                    }
                }
                return true;
            // Message 10 signs out each sign-in client. Each key is removed from the map before
            // its connection is signed out, so a later call for that key goes through
            // registerClient and gets a new connection.
            case 10:
                com.collections.CompactSet keys = this.signInKeys;
                com.collections.CompactSetIterator iterator = new com.collections.CompactSetIterator(keys);
                while (iterator.hasNext()) {
                    ApiConnection connection4 = (ApiConnection) this.connections.remove((ClientKey2) iterator.next());
                    if (connection4 != null) {
                        connection4.signOut();
                    }
                }
                this.signInKeys.clear();
                return true;
            // Message 11 times out a resuming connection: it cancels pending 11 and 9 messages for
            // the key and clears resuming, then fails all queued calls. An availability result of
            // 18 gives status 21 about waiting for a Play services update; any other result gives
            // status 22.
            case 11:
                if (this.connections.containsKey(message.obj)) {
                    ApiConnection connection5 = (ApiConnection) this.connections.get(message.obj);
                    GoogleApiManager2 manager = connection5.hub;
                    Checks.checkOnHandlerThread(manager.handler);
                    if (connection5.resuming) {
                        if (connection5.resuming) {
                            GoogleApiManager2 resumeManager = connection5.hub;
                            Handler resumeHandler = resumeManager.handler;
                            ClientKey2 resumeKey = connection5.apiKey;
                            resumeHandler.removeMessages(11, resumeKey);
                            resumeManager.handler.removeMessages(9, resumeKey);
                            connection5.resuming = false;
                        }
                        PlayServicesAvailabilityLight availabilityLight = manager.availability;
                        connection5.failAllCalls(availabilityLight.isGooglePlayServicesAvailable(manager.context, PlayServicesAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 18 ? new Status(21, "Connection timed out waiting for Google Play services update to complete.", null, null) : new Status(22, "API failed to connect while resuming due to an unknown error.", null, null));
                        connection5.client.setAccountName("Timing out connection while resuming.");
                    }
                }
                return true;
            // Message 12 is the idle check. A connected client with no active registrations and
            // both call-tracker maps empty is given the timeout reason through setAccountName; if
            // either map has entries it gets a new heartbeat instead. A disconnected client, or
            // one with registrations, is left alone.
            case 12:
                if (this.connections.containsKey(message.obj)) {
                    ApiConnection connection6 = (ApiConnection) this.connections.get(message.obj);
                    Checks.checkOnHandlerThread(connection6.hub.handler);
                    ApiClient apiClient = connection6.client;
                    if (apiClient.isConnected() && connection6.activeRegistrations.isEmpty()) {
                        AudioListenerHolder audioListenerHolder = connection6.callTracker;
                        if (((Map) audioListenerHolder.pendingResults).isEmpty() && ((Map) audioListenerHolder.pendingTasks).isEmpty()) {
                            apiClient.setAccountName("Timing out service connection.");
                        } else {
                            connection6.scheduleHeartbeat();
                        }
                    }
                }
                return true;
            case 14:
                obj.getClass();
                throw new ClassCastException();
            // Message 15 retries a feature request that is still pending while the connection is
            // not resuming: a connected client drains its queue, and a disconnected one
            // reconnects.
            case 15:
                FeatureKeyPair featureKeyPair = (FeatureKeyPair) obj;
                if (this.connections.containsKey(featureKeyPair.key)) {
                    ApiConnection connection7 = (ApiConnection) this.connections.get(featureKeyPair.key);
                    if (connection7.featureRequests.contains(featureKeyPair) && !connection7.resuming) {
                        if (connection7.client.isConnected()) {
                            connection7.drainQueue();
                        } else {
                            connection7.connect();
                        }
                    }
                }
                return true;
            // Message 16 gives up on a feature. It drops the request, cancels pending 15 and 16
            // messages for it, and fails with MissingFeatureException each queued call whose
            // required features include that feature.
            case 16:
                FeatureKeyPair featureKeyPair2 = (FeatureKeyPair) obj;
                if (this.connections.containsKey(featureKeyPair2.key)) {
                    ApiConnection connection8 = (ApiConnection) this.connections.get(featureKeyPair2.key);
                    if (connection8.featureRequests.remove(featureKeyPair2)) {
                        GoogleApiManager2 hub = connection8.hub;
                        hub.handler.removeMessages(15, featureKeyPair2);
                        hub.handler.removeMessages(16, featureKeyPair2);
                        Feature feature = featureKeyPair2.feature;
                        LinkedList linkedList = connection8.callQueue;
                        ArrayList arrayList = new ArrayList(linkedList.size());
                        Iterator it3 = linkedList.iterator();
                        while (it3.hasNext()) {
                            QueuedCall queuedCall = (QueuedCall) it3.next();
                            if (queuedCall instanceof QueuedCall) {
                                Feature[] requiredFeatures = queuedCall.getRequiredFeatures(connection8);
                                if (requiredFeatures != null) {
                                    int length = requiredFeatures.length;
                                    for (int index = 0; index < length; index++) {
                                        if (Checks.equal(requiredFeatures[index], feature)) {
                                            if (index >= 0) {
                                                arrayList.add(queuedCall);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Matching calls are removed only after the scan, because removing from
                        // the LinkedList while iterating it would throw
                        // ConcurrentModificationException.
                        int size = arrayList.size();
                        for (int position = 0; position < size; position++) {
                            QueuedCall queuedCall2 = (QueuedCall) arrayList.get(position);
                            linkedList.remove(queuedCall2);
                            queuedCall2.fail(new MissingFeatureException(feature));
                        }
                    }
                }
                return true;
            // Message 17 flushes the open telemetry batch. The batch is uploaded when its batch
            // key N5U is positive or telemetry is allowed, and it is dropped either way, so
            // pendingTelemetry is null afterwards.
            case 17:
                TelemetryData telemetryData = this.pendingTelemetry;
                if (telemetryData == null) {
                    return true;
                }
                if (telemetryData.N5U > 0 || isTelemetryAllowed()) {
                    if (this.telemetryClient == null) {
                        // The upload client is created once and reused for every later batch.
                        com.apidef.ApiDefinition telemetryApi = com.telemetry.TelemetryUploadClient.API;
                        this.telemetryClient = new com.telemetry.TelemetryUploadClient(this.context, telemetryApi, com.common.TelemetryOptions.DEFAULT, MainDispatcher.MAIN);
                    }
                    com.client.ApiWrapper wrapper = this.telemetryClient;
                    // Each upload requires the client telemetry feature and turns off automatic
                    // resolution of missing features.
                    CallBuilder builder = CallBuilder.create();
                    builder.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY_FEATURE};
                    builder.autoResolveMissingFeatures = false;
                    builder.body = new com.dispatch.CallBody(telemetryData, 29);
                    wrapper.submit(2, builder.build());
                }
                this.pendingTelemetry = null;
                return true;
            // Message 18 takes one TelemetryRequest. A delay of 0 sends a one-entry batch at once
            // without touching pendingTelemetry. Otherwise the invocation is appended to the open
            // batch if that batch has the same key and fewer than maxBatchSize entries. A batch
            // with a different key, or a full one, is flushed early with its scheduled 17
            // canceled, and a new batch is started.
            case 18:
                TelemetryRequest telemetryRequest = (TelemetryRequest) obj;
                if (telemetryRequest.delayMillis == 0) {
                    TelemetryData telemetryData2 = new TelemetryData(telemetryRequest.batchKey, Arrays.asList(telemetryRequest.methodInvocation));
                    if (this.telemetryClient == null) {
                        com.apidef.ApiDefinition telemetryApi2 = com.telemetry.TelemetryUploadClient.API;
                        this.telemetryClient = new com.telemetry.TelemetryUploadClient(this.context, telemetryApi2, com.common.TelemetryOptions.DEFAULT, MainDispatcher.MAIN);
                    }
                    com.client.ApiWrapper wrapper2 = this.telemetryClient;
                    CallBuilder builder2 = CallBuilder.create();
                    builder2.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY_FEATURE};
                    builder2.autoResolveMissingFeatures = false;
                    builder2.body = new com.dispatch.CallBody(telemetryData2, 29);
                    wrapper2.submit(2, builder2.build());
                } else {
                    TelemetryData telemetryData3 = this.pendingTelemetry;
                    if (telemetryData3 != null) {
                        List list = telemetryData3.IuK;
                        // Example: an open batch with key 5 and 3 entries against maxBatchSize 3,
                        // or any request with key 6, flushes the old batch. Key 5 with 2 entries
                        // just appends, and the batch still flushes on its original timer.
                        if (telemetryData3.N5U != telemetryRequest.batchKey || (list != null && list.size() >= telemetryRequest.maxBatchSize)) {
                            this.handler.removeMessages(17);
                            TelemetryData telemetryData4 = this.pendingTelemetry;
                            if (telemetryData4 != null) {
                                if (telemetryData4.N5U > 0 || isTelemetryAllowed()) {
                                    if (this.telemetryClient == null) {
                                        com.apidef.ApiDefinition telemetryApi3 = com.telemetry.TelemetryUploadClient.API;
                                        this.telemetryClient = new com.telemetry.TelemetryUploadClient(this.context, telemetryApi3, com.common.TelemetryOptions.DEFAULT, MainDispatcher.MAIN);
                                    }
                                    com.client.ApiWrapper wrapper3 = this.telemetryClient;
                                    CallBuilder builder3 = CallBuilder.create();
                                    builder3.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY_FEATURE};
                                    builder3.autoResolveMissingFeatures = false;
                                    builder3.body = new com.dispatch.CallBody(telemetryData4, 29);
                                    wrapper3.submit(2, builder3.build());
                                }
                                this.pendingTelemetry = null;
                            }
                        } else {
                            TelemetryData telemetryData5 = this.pendingTelemetry;
                            MethodInvocation methodInvocation = telemetryRequest.methodInvocation;
                            if (telemetryData5.IuK == null) {
                                telemetryData5.IuK = new ArrayList();
                            }
                            telemetryData5.IuK.add(methodInvocation);
                        }
                    }
                    // Reached with no open batch, either because none existed or because it was
                    // just flushed. The new batch holds this one invocation, and its flush is
                    // scheduled after this request's delayMillis.
                    if (this.pendingTelemetry == null) {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add(telemetryRequest.methodInvocation);
                        this.pendingTelemetry = new TelemetryData(telemetryRequest.batchKey, arrayList2);
                        LooperHandler looperHandler2 = this.handler;
                        looperHandler2.sendMessageDelayed(looperHandler2.obtainMessage(17), telemetryRequest.delayMillis);
                    }
                }
                return true;
            // Message 19 lets isTelemetryAllowed pass its disabled check again.
            case 19:
                this.telemetryDisabled = false;
                return true;
            default:
                Log.w("GoogleApiManager", "Unknown message id: " + what);
                return false;
        }
    }

    /**
     * Returns the connection for the wrapper's key, creating and storing one if absent. Every call
     * also records the key when the client needs sign-in and calls connect, even for an existing
     * connection.
     */
    public final ApiConnection registerClient(com.client.ApiWrapper api) {
        ConcurrentHashMap concurrentHashMap = this.connections;
        ClientKey2 clientKey2 = api.apiKey;
        ApiConnection connection = (ApiConnection) concurrentHashMap.get(clientKey2);
        if (connection == null) {
            connection = new ApiConnection(this, api);
            concurrentHashMap.put(clientKey2, connection);
        }
        if (connection.client.requiresSignIn()) {
            this.signInKeys.add(clientKey2);
        }
        connection.connect();
        return connection;
    }

    /**
     * Telemetry is allowed only when it has not been disabled, the root configuration is absent or
     * has IuK set, and the cached availability value meets the condition below.
     */
    public final boolean isTelemetryAllowed() {
        RootTelemetryConfiguration rootConfig;
        int cachedResult;
        // The cached value for key 203400000 must be missing (-1) or 0.
        return !this.telemetryDisabled
                && ((rootConfig = (RootTelemetryConfiguration) com.common.TelemetryConfigManager.getInstance().config) == null || rootConfig.IuK)
                && ((cachedResult = ((SparseIntArray) this.availabilityCache.cache).get(203400000, -1)) == -1 || cachedResult == 0);
    }
}
