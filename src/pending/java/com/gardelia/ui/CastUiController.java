/*
 * Connects the views of an expanded cast controller screen to the remote media client of the
 * current cast session. The constructor loads the cast context and subscribes to session events;
 * session start and resume call attachSession, while ending, suspension and failed resume call
 * detachRemoteMediaClient. While a client is held, the controller listens to it and passes each
 * media callback on to every registered ControllerBinding and to the optional listener. All
 * attach, detach and lookup steps check that they run on the main thread.
 */
package com.gardelia.ui;

import android.util.Log;
import android.view.View;

import com.analytics.Feature;
import com.analytics.SessionAnalytics;
import com.checks.Checks;
import com.gardelia.expanded.ControllerListener;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.welvevel.LogFormatter;
import com.media.RemoteMediaClient;
import com.media.RemoteMediaClientListener;
import com.session.CastContext;
import com.gardelia.session.ClientHolder;
import com.session.Session;
import com.session.SessionListener;
import com.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class CastUiController implements RemoteMediaClientListener, SessionListener {
    public static final LogFormatter LOG = new LogFormatter("UIMediaController", null);
    /**
     * Maps each View to a list of ControllerBinding objects, so one view can carry several
     * bindings. Entries are only added, by bindView.
     */
    public final HashMap bindings = new HashMap();
    public final HashSet viewSet = new HashSet();
    public final ExpandedControllerActivity activity;
    /**
     * Optional receiver for media callbacks; each forwarding call checks it for null first.
     */
    public ControllerListener listener;
    public RemoteMediaClient remoteMediaClient;
    public final SessionManager sessionManager;
    /**
     * Shares the current client with the seek clamps in ControlClickListener; attachSession sets
     * its client and detachRemoteMediaClient clears it.
     */
    public final StreamPosition streamPosition = new StreamPosition();

    public CastUiController(ExpandedControllerActivity expandedControllerActivity) {
        this.activity = expandedControllerActivity;
        Checks.checkMainThread("Must be called from the main thread.");
        CastContext castContextLoad;
        try {
            castContextLoad = CastContext.load(expandedControllerActivity);
        } catch (RuntimeException e) {
            Object[] args = {e};
            LogFormatter log = CastContext.LOG;
            Log.e(log.tag,
                    log.format("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.",
                    args));
            castContextLoad = null;
        }
        SessionAnalytics.logFeature(Feature.UI_MEDIA_CONTROLLER);
        SessionManager sessionManager = castContextLoad != null ? castContextLoad.getSessionManager() : null;
        this.sessionManager = sessionManager;
        if (sessionManager != null) {
            sessionManager.addListener(this);
            // Picks up a session that was already connected before this controller was created.
            attachSession(sessionManager.getCurrentSession());
        }
    }

    /**
     * Does nothing when no client is attached, so repeated session-end callbacks are harmless.
     */
    public final void detachRemoteMediaClient() {
        Checks.checkMainThread("Must be called from the main thread.");
        if (this.remoteMediaClient != null) {
            // Cleared first so that position reads through streamPosition stop using the client
            // being dropped.
            this.streamPosition.remoteMediaClient = null;
            for (Object bindingList : this.bindings.values()) {
                for (ControllerBinding controllerBinding : (List<ControllerBinding>) bindingList) {
                    controllerBinding.detach();
                }
            }
            Checks.checkNotNull(this.remoteMediaClient);
            RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
            Checks.checkMainThread("Must be called from the main thread.");
            // Unsubscribes from the old client before clearing the field, so a later attachSession
            // can register with a new client.
            remoteMediaClient.listeners.remove(this);
            this.remoteMediaClient = null;
        }
    }

    @Override
    public final void onSessionEnded(Session session, int i) {
    }

    @Override
    public final void onSessionEnding(Session session, int i) {
        detachRemoteMediaClient();
    }

    @Override
    public final void onSessionResumeFailed(Session session, int i) {
        detachRemoteMediaClient();
    }

    @Override
    public final void onSessionResumed(Session session, boolean z) {
        attachSession(session);
    }

    @Override
    public final void onSessionResuming(Session session) {
    }

    @Override
    public final void onSessionStartFailed(Session session, String str) {
    }

    @Override
    public final void onSessionStarted(Session session, String str) {
        attachSession(session);
    }

    @Override
    public final void onSessionStarting(Session session) {
    }

    @Override
    public final void onSessionSuspended(Session session, int i) {
        detachRemoteMediaClient();
    }

    /**
     * Asks every binding of every view to redraw from the current client state.
     */
    public final void refreshBindings() {
        for (Object bindingList : this.bindings.values()) {
            for (ControllerBinding controllerBinding : (List<ControllerBinding>) bindingList) {
                controllerBinding.refresh();
            }
        }
    }

    public final RemoteMediaClient getRemoteMediaClient() {
        Checks.checkMainThread("Must be called from the main thread.");
        return this.remoteMediaClient;
    }

    @Override
    public final void onAdBreakStatusUpdated() {
        refreshBindings();
        if (this.listener != null) {
            this.listener.onAdBreakStatusUpdated();
        }
    }

    @Override
    public final void onMetadataUpdated() {
        refreshBindings();
    }

    @Override
    public final void onPreloadStatusUpdated() {
        refreshBindings();
    }

    @Override
    public final void onQueueStatusUpdated() {
        refreshBindings();
        if (this.listener != null) {
            this.listener.onQueueStatusUpdated();
        }
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        refreshBindings();
        if (this.listener != null) {
            this.listener.onSendingRemoteMediaRequest();
        }
    }

    /**
     * Unlike the other media callbacks, this one calls onStatusChanged on each binding rather than
     * refresh.
     */
    @Override
    public final void onStatusChanged() {
        for (Object bindingList : this.bindings.values()) {
            for (ControllerBinding controllerBinding : (List<ControllerBinding>) bindingList) {
                controllerBinding.onStatusChanged();
            }
        }
        if (this.listener != null) {
            this.listener.onStatusChanged();
        }
    }

    public final void attachSession(Session session) {
        Checks.checkMainThread("Must be called from the main thread.");
        // Attaches only when no client is held yet and the session is connected, so a second start
        // or resume callback for the same session adds no duplicate listener.
        if (this.remoteMediaClient == null && session != null && session.isConnected()) {
            ClientHolder clientHolder = (ClientHolder) session;
            RemoteMediaClient remoteMediaClient = clientHolder.getRemoteMediaClient();
            // The field is set even when the holder has no client; it then stays null, and a later
            // session event can try again.
            this.remoteMediaClient = remoteMediaClient;
            if (remoteMediaClient != null) {
                Checks.checkMainThread("Must be called from the main thread.");
                remoteMediaClient.listeners.add(this);
                StreamPosition streamPosition2 = this.streamPosition;
                Checks.checkNotNull(streamPosition2);
                streamPosition2.remoteMediaClient = clientHolder.getRemoteMediaClient();
                for (Object bindingList : this.bindings.values()) {
                    for (ControllerBinding controllerBinding : (List<ControllerBinding>) bindingList) {
                        // Each binding gets the same holder, so every binding works with the same
                        // client as the controller.
                        controllerBinding.attachSession(clientHolder);
                    }
                }
                refreshBindings();
            }
        }
    }

    // Registers a binding for the view; attaches it at once when a client is already active.
    public final void bindView(View view, ControllerBinding binding) {
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager == null) {
            return;
        }
        HashMap bindingMap = this.bindings;
        // The list for a view is created the first time that view is bound.
        List list = (List) bindingMap.get(view);
        if (list == null) {
            list = new ArrayList<>();
            bindingMap.put(view, list);
        }
        list.add(binding);
        Checks.checkMainThread("Must be called from the main thread.");
        // With no client yet, the new binding stays unattached until attachSession reaches it
        // through the map.
        if (this.remoteMediaClient != null) {
            ClientHolder currentSession = sessionManager.getCurrentSession();
            Checks.checkNotNull(currentSession);
            binding.attachSession(currentSession);
            refreshBindings();
        }
    }
}
