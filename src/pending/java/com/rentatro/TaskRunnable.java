/*
 * Runs one of twenty-two numbered jobs, or a toast job for any other number, chosen by taskType
 * when run() is called. The jobs cover serving sockets for a local server, resuming a continuation
 * with a failure, re-posting swipe settling, activity recreation steps, draining a serial worker,
 * delivering task results to listeners, merging cast status into state holders, handling API
 * connection and sign-in results, running download chains, and forwarding values to callbacks.
 * target and payload are untyped slots whose types each job casts to, so a caller pairing the
 * wrong objects with a type gets a ClassCastException only when run() executes.
 */
package com.rentatro;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.telvavel.ApiManager;
import com.telvavel.ClientConnection;
import com.telvavel.ClientKey;
import com.telvavel.SignInSession;
import com.dalledex.ApiClient;
import com.apiconnection.ConnectionTracker;
import com.gardelia.CastLogger;
import com.gardelia.CastState;
import com.gardelia.CastUtils;
import com.castconnection.CastConnection;
import com.castconnection.CastConnectionCallbacks;
import com.castevents.CastListener;
import com.chain.Lockable;
import com.common.AccountAccessorProxy;
import com.common.AccountAccessorStub;
import com.common.Checks;
import com.common.ServiceRequest;
import com.consumer.ValueConsumer;
import com.context.EmptyContext;
import com.continuation.PendingContinuation;
import com.dispatch.Async;
import com.dispatch.Relay;
import com.dispatch.TaskDispatcher;
import com.download.DownloadChain;
import com.download.DownloadCore;
import com.download.DownloadQueue;
import com.download.DownloadRequest;
import com.drag.DragHelper;
import com.bridedex.FontCallback;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.intercept.ContinuationUtils;
import com.recreate.ActivityRecreation;
import com.recreate.RecreationWatcher;
import com.relay.Packet;
import com.reporting.ErrorReporter;
import com.result.Outcome;
import com.resultutil.ResultFactory;
import com.serial.SerialWorker;
import com.server.LocalServer;
import com.servicehost.ServiceHost;
import com.services.ServiceCallbacks;
import com.services.ServiceEvent;
import com.tasks.CompleteListener;
import com.tasks.FailureListener;
import com.tasks.ListenerEntry;
import com.tasks.SuccessListener;
import com.tasks.TaskResult;
import com.pridalio.ActivityTracker;
import com.pridalio.Api25Toast;
import com.pridalio.NoNotificationToast;
import com.pridalio.SystemToast;
import com.pridalio.Toaster;
import com.pridalio.UriCodec;
import com.pridalio.WindowToast;
import com.toastapi.ToastHandle;
import com.toastapi.ToastStyle;
import com.toastparams.ToastParams;
import com.viewcompat.ViewCompatState;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 21 have their own case and every other value takes
     * the toast branch.
     */
    public final int taskType;
    public final Object target;
    /**
     * Left non-final because type 7 replaces it with the next queued task, so the same instance
     * can be handed back to its dispatcher mid-queue.
     */
    public Object payload;

    public TaskRunnable(Object target, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same three fields as the other constructor, but the arguments come in the order payload,
     * type, target; the boolean does not change what is stored.
     */
    public TaskRunnable(Object payload, int taskType, Object target, boolean payloadFirst) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds a type 3 task: the behavior is the target and the view it re-posts itself on is the
     * payload.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.taskType = 3;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }

    /**
     * Used by type 10; calls the success listener with the task's result while holding the entry's
     * lock, so delivery is serialized with other code that takes that lock.
     */
    private final void deliverSuccess() {
        synchronized (((ListenerEntry) this.target).lock) {
            ((SuccessListener) ((ListenerEntry) this.target).listener).onSuccess(((TaskResult) this.payload).getResult());
        }
    }

    /**
     * Used by type 9; the task's exception goes through Checks.notNull before the failure listener
     * sees it, so a failed result is expected to carry one.
     */
    private final void deliverFailure() {
        synchronized (((ListenerEntry) this.target).lock) {
            FailureListener failureListener = (FailureListener) ((ListenerEntry) this.target).listener;
            Exception exception = ((TaskResult) this.payload).getException();
            Checks.notNull(exception);
            failureListener.onFailure(exception);
        }
    }

    /**
     * Calls proceed() on each step of the chain, moving to the returned step until a step returns
     * itself or an IOException stops the loop. For example, if A.proceed() returns B and
     * B.proceed() returns B, proceed() runs twice and the loop ends on B.
     */
    private final void runDownloadChain() {
        DownloadQueue queue = (DownloadQueue) this.target;
        DownloadChain chain = (DownloadChain) this.payload;
        Lockable current = chain;
        try {
            while (true) {
                Lockable next;
                try {
                    next = current.proceed();
                } catch (IOException e) {
                    // An interrupted read is only reported; the queue's running count and waiting
                    // list are left unchanged on this path.
                    if (e instanceof InterruptedIOException) {
                        ((ErrorReporter) DownloadCore.errorReporter).reportInterrupted(e);
                        break;
                    }
                    ((ErrorReporter) DownloadCore.errorReporter).report(e);
                    // The running count and waiting list are changed only while holding the
                    // queue's monitor.
                    synchronized (queue) {
                        queue.runningCount--;
                        if (queue.waiting.size() > 0) {
                            // Removes the oldest waiting request, the one at index 0. The request
                            // is gone from the queue even when setStatus(9) returns false, and in
                            // that case its listener hears nothing.
                            DownloadRequest request = (DownloadRequest) queue.waiting.remove(0);
                            if (request.setStatus(9)) {
                                request.getEventListener().onError(e);
                            }
                        }
                    }
                    break;
                }
                // a step that returns itself ends the chain
                if (next == current) {
                    break;
                }
                current = next;
            }
        } finally {
            try {
                // Runs on every exit from the loop, whether normal, interrupted or failed, so the
                // queue always learns that this chain is done; an IOException from finish is
                // reported and not rethrown.
                queue.finish(chain, true);
            } catch (IOException e) {
                ((ErrorReporter) DownloadCore.errorReporter).report(e);
            }
        }
    }

    @Override
    public final void run() {
        // Each case returns on its own, so control never falls through to the next case.
        switch (this.taskType) {
            case 0: {
                // Type 0: the payload is one accepted client socket and the target is the server
                // that accepted it, as submitted by type 1.
                Socket socket = (Socket) this.payload;
                LocalServer server = (LocalServer) this.target;
                try {
                    try {
                        Request request = Request.read(socket.getInputStream());
                        request.toString();
                        // The handler is looked up by the decoded request URI and gets the raw
                        // socket as well, so it writes its reply directly on that socket.
                        server.handlerFor(UriCodec.decode(request.uri)).handle(request, socket);
                    } catch (SocketException e) {
                        // socket errors are ignored
                    } catch (ServerException e) {
                        new ServerException("Error processing request", e);
                    } catch (IOException e) {
                        new ServerException("Error processing request", e);
                    }
                } finally {
                    // The socket is closed and the server notified on every path, including after
                    // a handler error, so a handler must not keep the socket for use after it
                    // returns.
                    LocalServer.closeQuietly(socket);
                    server.onConnectionClosed();
                }
                return;
            }
            case 1: {
                ((CountDownLatch) this.payload).countDown();
                LocalServer server = (LocalServer) this.target;
                try {
                    // Accepts until the thread is interrupted or accept throws; closing the server
                    // socket makes a blocked accept throw a SocketException, which ends the loop
                    // through the IOException handler.
                    while (!Thread.currentThread().isInterrupted()) {
                        Socket socketAccept = ((ServerSocket) server.serverSocket).accept();
                        Objects.toString(socketAccept);
                        ((ExecutorService) server.executor).submit(new TaskRunnable(server, socketAccept, 0));
                    }
                } catch (IOException e) {
                    new ServerException("Error during waiting connection", e);
                }
                return;
            }
            case 2:
                // Type 2: the target is a Throwable and the payload a suspended continuation,
                // which is resumed with a failure outcome built from that throwable.
                ContinuationUtils.intercepted((PendingContinuation) this.payload)
                        .resumeWith(Outcome.constructor_impl(ResultFactory.createFailure((Throwable) this.target)));
                return;
            case 3: {
                DragHelper dragHelper = ((SwipeDismissBehavior) this.target).N5U;
                // keep posting until the drag helper has finished settling
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) this.payload;
                    WeakHashMap weakHashMap = ViewCompatState.viewPropertyAnimators;
                    view.postOnAnimation(this);
                }
                return;
            }
            case 4:
                ((RecreationWatcher) this.payload).recreatingActivity = this.target;
                return;
            case 5:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((RecreationWatcher) this.target);
                return;
            case 6:
                try {
                    // The target is the activity token and the payload the activity thread; the
                    // three-argument method that takes a reason string is used when its lookup
                    // succeeded, otherwise the older two-argument one.
                    Method method = ActivityRecreation.performStopWithReason;
                    Object token = this.target;
                    Object activityThread = this.payload;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreation.performStop.invoke(activityThread, token, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e3) {
                    // only the framework's own stop failure is rethrown, other runtime errors are ignored
                    if (e3.getClass() == RuntimeException.class && e3.getMessage() != null && e3.getMessage().startsWith("Unable to stop")) {
                        throw e3;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 7: {
                // Counts tasks run by this invocation; it is never reset, so after the first 16
                // the dispatcher is consulted after every task.
                int executed = 0;
                SerialWorker worker;
                TaskDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th2) {
                        Async.handleException(EmptyContext.INSTANCE, th2);
                    }
                    worker = (SerialWorker) this.target;
                    Runnable nextTask = worker.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    // The next task is stored before the dispatch check, so a dispatched instance
                    // resumes with a task that has not yet run. Example: after the 16th task,
                    // executed is 16 and isDispatchNeeded is asked; if it returns false the 17th
                    // task runs and the question is asked again.
                    this.payload = nextTask;
                    // after 16 tasks in a row, hand back to the dispatcher if it wants to
                    if (++executed < 16) {
                        continue;
                    }
                    dispatcher = worker.dispatcher;
                    if (dispatcher.isDispatchNeeded(worker)) {
                        break;
                    }
                }
                // Hands this same runnable back to the dispatcher and returns, freeing the current
                // thread while the worker keeps its remaining queue.
                dispatcher.dispatch(worker, this);
                return;
            }
            case 8:
                // Type 8: a completion listener gets the whole TaskResult, success or failure,
                // under the entry's lock.
                synchronized (((ListenerEntry) this.target).lock) {
                    ((CompleteListener) ((ListenerEntry) this.target).listener).onComplete((TaskResult) this.payload);
                }
                return;
            case 9:
                deliverFailure();
                return;
            case 10:
                deliverSuccess();
                return;
            case 11: {
                // Type 11: merges a device status (the target) into the cast state (the payload),
                // updating each stored field and notifying its listener per field.
                CastLogger castLog = CastState.log;
                zzab deviceStatus = (zzab) this.target;
                ApplicationMetadata applicationMetadata = deviceStatus.oHR;
                CastState castState = (CastState) this.payload;
                boolean hasChanged = !CastUtils.equal(applicationMetadata, castState.applicationMetadata);
                CastListener listener = castState.listener;
                if (hasChanged) {
                    // The new metadata is stored before the listener is called, so the listener
                    // reads the updated value back from the state.
                    castState.applicationMetadata = applicationMetadata;
                    listener.onApplicationMetadataChanged(castState.applicationMetadata);
                }
                double dbVal = deviceStatus.N5U;
                // A NaN volume is ignored, and differences of 1e-7 or less count as no change.
                // Example: stored 0.5 and incoming 0.50000005 differ by 5e-8, so nothing is
                // stored; incoming 0.51 replaces it.
                boolean hasChanged2 = (Double.isNaN(dbVal) || Math.abs(dbVal - castState.volume) <= 1.0E-7d) ? false : true;
                if (hasChanged2) {
                    castState.volume = dbVal;
                }
                boolean mute = deviceStatus.IuK;
                // A mute change also sets the volume flag, so one onVolumeChanged call covers both
                // volume and mute changes.
                if (mute != castState.muted) {
                    castState.muted = mute;
                    hasChanged2 = true;
                }
                double diffRange = deviceStatus.wX5;
                castLog.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(hasChanged2), Boolean.valueOf(castState.firstDeviceStatusUpdate));
                // On the first device status update the callback fires even when nothing changed,
                // so a listener always gets an initial value.
                if ((listener != null) && (hasChanged2 || castState.firstDeviceStatusUpdate)) {
                    listener.onVolumeChanged();
                }
                boolean hasChanged3 = true;
                int activeInput = deviceStatus.V3Y;
                if (activeInput != castState.activeInputState) {
                    castState.activeInputState = activeInput;
                } else {
                    hasChanged3 = false;
                }
                castLog.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(hasChanged3), Boolean.valueOf(castState.firstDeviceStatusUpdate));
                if (listener != null && (hasChanged3 || castState.firstDeviceStatusUpdate)) {
                    listener.onActiveInputStateChanged(castState.activeInputState);
                }
                boolean hasChanged4 = true;
                int standbyState = deviceStatus.fF4;
                if (standbyState != castState.standbyState) {
                    castState.standbyState = standbyState;
                } else {
                    hasChanged4 = false;
                }
                castLog.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(hasChanged4), Boolean.valueOf(castState.firstDeviceStatusUpdate));
                if ((listener != null) && (hasChanged4 || castState.firstDeviceStatusUpdate)) {
                    listener.onStandbyStateChanged(castState.standbyState);
                }
                zzav currentVisibility = castState.applicationVisibility;
                zzav applicationVisibility = deviceStatus.vkW;
                // Visibility is stored when it differs, but no listener callback is made for it.
                if (!CastUtils.equal(currentVisibility, applicationVisibility)) {
                    castState.applicationVisibility = applicationVisibility;
                }
                // Cleared only after all three callbacks ran, so each of them sees the
                // first-update flag in the same state.
                castState.firstDeviceStatusUpdate = false;
                return;
            }
            case 12: {
                CastLogger castLog = CastState.log;
                // Type 12: the target carries the new application status text and the payload is
                // the cast state it is merged into.
                String statusText = ((zza) this.target).N5U;
                CastState castState2 = (CastState) this.payload;
                boolean hasChanged5 = false;
                if (!CastUtils.equal(statusText, castState2.applicationStatus)) {
                    castState2.applicationStatus = statusText;
                    hasChanged5 = true;
                }
                castLog.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(hasChanged5), Boolean.valueOf(castState2.firstApplicationStatusUpdate));
                CastListener listener2 = castState2.listener;
                // Fires when the text changed or when this is the first status update; the
                // first-update flag is then cleared so later identical texts stay silent.
                if ((listener2 != null) && (hasChanged5 || castState2.firstApplicationStatusUpdate)) {
                    listener2.onApplicationStatusChanged();
                }
                castState2.firstApplicationStatusUpdate = false;
                return;
            }
            case 13: {
                ConnectionTracker tracker = (ConnectionTracker) this.target;
                // A key with no registered connection means the result is dropped without any
                // callback.
                ClientConnection clientConnection = (ClientConnection) ((ApiManager) tracker.manager).clients.get((ClientKey) tracker.key);
                if (clientConnection != null) {
                    ConnectionResult connectionResult = (ConnectionResult) this.payload;
                    // An IuK value of 0 is taken as success; any other result is forwarded
                    // unchanged to the connection's failure callback.
                    if (connectionResult.IuK == 0) {
                        tracker.connected = true;
                        ApiClient client = (ApiClient) tracker.client;
                        // For clients that need sign-in, the service request here and the one in
                        // type 14 together mean that whichever of connection and sign-in finishes
                        // second makes the call: this branch needs the accessor stored by type 14,
                        // and type 14 needs the connected flag set here.
                        if (client.requiresSignIn()) {
                            if (tracker.connected) {
                                ServiceRequest accountAccessor = (ServiceRequest) tracker.accountAccessor;
                                if (accountAccessor != null) {
                                    client.getRemoteService(accountAccessor, (Set) tracker.scopes);
                                }
                            }
                        } else {
                            try {
                                // Clients without sign-in request the service at once with no
                                // account accessor and the client's own scopes.
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                // A SecurityException disconnects the client and reports the
                                // failure with result code 10 through the same path as other
                                // connection failures.
                                clientConnection.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        clientConnection.onConnectionFailed(connectionResult, null);
                    }
                }
                return;
            }
            case 14: {
                zak signInResponse = (zak) this.payload;
                ConnectionResult connectionResult = signInResponse.IuK;
                SignInSession session = (SignInSession) this.target;
                // Type 14: the payload is the sign-in response and the target the session; a
                // non-zero outer result is reported to the tracker as it stands.
                if (connectionResult.IuK == 0) {
                    zav resolveResponse = signInResponse.V3Y;
                    Checks.notNull(resolveResponse);
                    ConnectionResult accountResult = resolveResponse.V3Y;
                    // A sign-in success whose account resolution failed is logged, reported, and
                    // the sign-in client disconnected before returning early.
                    if (accountResult.IuK != 0) {
                        String accountResultText = String.valueOf(accountResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(accountResultText), exception);
                        session.tracker.reportFailure(accountResult);
                        session.signInClient.disconnect();
                        return;
                    }
                    ConnectionTracker tracker = session.tracker;
                    IBinder iBinder = resolveResponse.IuK;
                    ServiceRequest accountAccessor = null;
                    if (iBinder != null) {
                        int stubCode = AccountAccessorStub.stubCode;
                        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        // queryLocalInterface returns the local implementation when the binder
                        // lives in this process; otherwise the binder is wrapped in a proxy under
                        // the same interface descriptor.
                        accountAccessor = localInterface instanceof ServiceRequest ? (ServiceRequest) localInterface : new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                    Set scopes;
                    // The accessor and scopes are stored on the tracker even when it is not yet
                    // connected, so type 13 can use them once the connection succeeds.
                    if (accountAccessor != null && (scopes = session.scopes) != null) {
                        tracker.accountAccessor = accountAccessor;
                        tracker.scopes = scopes;
                        if (tracker.connected) {
                            ((ApiClient) tracker.client).getRemoteService(accountAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing binder or missing session scopes is reported as a failure with
                        // result code 4.
                        tracker.reportFailure(new ConnectionResult(4));
                    }
                } else {
                    session.tracker.reportFailure(connectionResult);
                }
                // Every path through this case, including the early return above, ends by
                // disconnecting the sign-in client.
                session.signInClient.disconnect();
                return;
            }
            case 15:
                ((Relay) this.payload).deliver((Packet) this.target);
                return;
            case 16: {
                // Type 16: the same device status merge as type 11, but the state lives on the
                // connection reached through the callbacks in the payload; the two cases keep the
                // same rules only if they are edited together.
                CastConnection connection = ((CastConnectionCallbacks) this.payload).connection;
                CastLogger castLog = CastConnection.log;
                zzab deviceStatus2 = (zzab) this.target;
                ApplicationMetadata applicationMetadata2 = deviceStatus2.oHR;
                boolean hasChanged6 = !CastUtils.equal(applicationMetadata2, connection.applicationMetadata);
                CastListener listener3 = connection.listener;
                if (hasChanged6) {
                    connection.applicationMetadata = applicationMetadata2;
                    listener3.onApplicationMetadataChanged(connection.applicationMetadata);
                }
                double dbVal2 = deviceStatus2.N5U;
                // Uses the same NaN check and 1e-7 tolerance as type 11.
                boolean hasChanged7 = (Double.isNaN(dbVal2) || Math.abs(dbVal2 - connection.volume) <= 1.0E-7d) ? false : true;
                if (hasChanged7) {
                    connection.volume = dbVal2;
                }
                boolean mute2 = deviceStatus2.IuK;
                if (mute2 != connection.muted) {
                    connection.muted = mute2;
                    hasChanged7 = true;
                }
                double diffRange2 = deviceStatus2.wX5;
                castLog.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(hasChanged7), Boolean.valueOf(connection.firstDeviceStatusUpdate));
                // As in type 11, the first device status update forces the volume, input and
                // standby callbacks; the flag is cleared at the end of this case.
                if ((listener3 != null) && (hasChanged7 || connection.firstDeviceStatusUpdate)) {
                    listener3.onVolumeChanged();
                }
                boolean hasChanged8 = true;
                int activeInput2 = deviceStatus2.V3Y;
                if (activeInput2 != connection.activeInputState) {
                    connection.activeInputState = activeInput2;
                } else {
                    hasChanged8 = false;
                }
                castLog.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(hasChanged8), Boolean.valueOf(connection.firstDeviceStatusUpdate));
                if (listener3 != null && (hasChanged8 || connection.firstDeviceStatusUpdate)) {
                    listener3.onActiveInputStateChanged(connection.activeInputState);
                }
                boolean hasChanged9 = true;
                int standbyState2 = deviceStatus2.fF4;
                if (standbyState2 != connection.standbyState) {
                    connection.standbyState = standbyState2;
                } else {
                    hasChanged9 = false;
                }
                castLog.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(hasChanged9), Boolean.valueOf(connection.firstDeviceStatusUpdate));
                if ((listener3 != null) && (hasChanged9 || connection.firstDeviceStatusUpdate)) {
                    listener3.onStandbyStateChanged(connection.standbyState);
                }
                zzav currentVisibility2 = connection.applicationVisibility;
                zzav applicationVisibility2 = deviceStatus2.vkW;
                if (!CastUtils.equal(currentVisibility2, applicationVisibility2)) {
                    connection.applicationVisibility = applicationVisibility2;
                }
                connection.firstDeviceStatusUpdate = false;
                return;
            }
            case 17: {
                // Type 17: the application status merge of type 12, applied to the connection held
                // by the callbacks in the payload.
                CastConnection connection2 = ((CastConnectionCallbacks) this.payload).connection;
                CastLogger castLog = CastConnection.log;
                String statusText2 = ((zza) this.target).N5U;
                boolean hasChanged10 = false;
                if (!CastUtils.equal(statusText2, connection2.applicationStatus)) {
                    connection2.applicationStatus = statusText2;
                    hasChanged10 = true;
                }
                castLog.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(hasChanged10), Boolean.valueOf(connection2.firstApplicationStatusUpdate));
                CastListener listener4 = connection2.listener;
                // Notifies when the status text changed or on the first status update, then clears
                // the first-update flag.
                if ((listener4 != null) && (hasChanged10 || connection2.firstApplicationStatusUpdate)) {
                    listener4.onApplicationStatusChanged();
                }
                connection2.firstApplicationStatusUpdate = false;
                return;
            }
            case 18:
                // Type 18: the target is the download queue and the payload the chain to run.
                runDownloadChain();
                return;
            case 19: {
                FontCallback fontCallback = (FontCallback) ((ServiceCallbacks) this.payload).callback;
                // With no font callback registered the typeface is dropped without any error.
                if (fontCallback != null) {
                    fontCallback.onTypefaceReady((Typeface) this.target);
                }
                return;
            }
            case 20:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 21:
                ((ServiceHost) this.payload).onEvent((ServiceEvent) this.target);
                return;
            default: {
                // Default branch: the target is the toaster and the payload the toast parameters;
                // any taskType above 21 or below 0 lands here.
                Toaster toaster = (Toaster) this.target;
                Reference lastToastRef = toaster.lastToast;
                ToastHandle toast = lastToastRef != null ? (ToastHandle) lastToastRef.get() : null;
                // Cancels the previous toast only if its weak reference has not been cleared, so
                // showing a new toast replaces the old one.
                if (toast != null) {
                    toast.cancel();
                }
                // The tracked foreground activity is used only when it is neither finishing nor
                // destroyed.
                Activity currentActivity = (Activity) ActivityTracker.getInstance().currentActivity;
                int sdk = Build.VERSION.SDK_INT;
                boolean canDrawOverlays = Settings.canDrawOverlays(toaster.context);
                ToastParams params = (ToastParams) this.payload;
                ToastHandle toast2;
                // Order of choice: the overlay permission gives a window toast on the application
                // context, then a live activity gives a window toast on that activity, then SDK 25
                // gets its own toast type, and only after that is notification permission checked.
                if (canDrawOverlays) {
                    toast2 = new WindowToast(toaster.context);
                } else if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                    toast2 = new WindowToast(currentActivity);
                } else if (sdk == 25) {
                    toast2 = new Api25Toast(toaster.context);
                } else {
                    boolean notificationsEnabled = true;
                    // On SDK 29 and above notifications are assumed enabled without any check.
                    if (sdk < 29) {
                        Context context = toaster.context;
                        if (sdk >= 24) {
                            notificationsEnabled = context.getSystemService(NotificationManager.class).areNotificationsEnabled();
                        } else {
                            // Below SDK 24 the notification permission is read reflectively from
                            // the app-ops service for this app's uid and package; any non-zero
                            // mode counts as disabled.
                            AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
                            try {
                                Method checkOpNoThrow = appOps.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
                                Integer postNotificationOp = (Integer) appOps.getClass().getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                                if (((Integer) checkOpNoThrow.invoke(appOps, postNotificationOp,
                                        Integer.valueOf(context.getApplicationInfo().uid), context.getPackageName())).intValue() != 0) {
                                    notificationsEnabled = false;
                                }
                            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException
                                    | IllegalAccessException | RuntimeException e) {
                                // A reflection failure is only printed and leaves
                                // notificationsEnabled true, so a system toast is used. Example:
                                // on SDK 27 with notifications off, no overlay and no live
                                // activity, a no-notification toast is built.
                                e.printStackTrace();
                            }
                        }
                    }
                    if (!notificationsEnabled) {
                        toast2 = new NoNotificationToast(toaster.context);
                    } else {
                        toast2 = new SystemToast(toaster.context);
                    }
                }
                // custom views are skipped when the platform blocks them for background toasts
                boolean customViewBlocked = false;
                // Only non-window toasts are checked, and only when both the device and the app's
                // target SDK are 30 or higher.
                if (!(toast2 instanceof WindowToast) && Build.VERSION.SDK_INT >= 30
                        && toaster.context.getApplicationInfo().targetSdkVersion >= 30) {
                    if (Build.VERSION.SDK_INT < 30) {
                        customViewBlocked = true;
                    } else {
                        try {
                            Method isChangeEnabled = Class.forName("android.app.compat.CompatChanges")
                                    .getMethod("isChangeEnabled", long.class);
                            isChangeEnabled.setAccessible(true);
                            // The answer of CompatChanges.isChangeEnabled for the given change id
                            // decides; a reflection failure leaves the flag false, so the custom
                            // view is still applied.
                            customViewBlocked = Boolean.parseBoolean(String.valueOf(isChangeEnabled.invoke(null,
                                    Long.valueOf(147798919L))));
                        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException
                                | IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!customViewBlocked) {
                    ToastStyle style = (ToastStyle) params.style;
                    // The style builds the view and placement; when the custom view is blocked the
                    // toast keeps its default view and placement.
                    toast2.setView(style.createView(toaster.context));
                    toast2.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
                    toast2.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
                }
                // Held weakly so the toaster can cancel this toast next time without keeping it
                // alive after it is gone.
                toaster.lastToast = new WeakReference<>(toast2);
                toast2.setDuration(params.duration);
                // Text is set after the view, so it goes into whatever view the toast ended up
                // with.
                toast2.setText((CharSequence) params.text);
                toast2.show();
                return;
            }
        }
    }
}
