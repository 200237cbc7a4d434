/*
 * Base for cast media requests delivered as a BasePendingResult. runWithListeners can notify the
 * manager's listeners first. It then calls the subclass's doExecute while holding the manager's
 * lock and turns a ChannelStateException into a failed StatusResultImpl.
 */
package com.dalnebex;

import com.dalledex.Result;
import com.castcore.ChannelStateException;
import com.welvevel.MessageListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.gardelia.queue.model.QueueUpdater;
import com.remote.ServiceCallbacks;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TrackPendingResult extends BasePendingResult {
    public final MediaSessionClient manager;
    /**
     * When false, runWithListeners calls onStatusUpdated on each listener before executing; when
     * true, it skips them.
     */
    public final boolean notifyListeners;
    public ServiceCallbacks apiClient;

    public TrackPendingResult(MediaSessionClient client, boolean z) {
        this.manager = client;
        this.notifyListeners = z;
    }

    public abstract void doExecute() throws ChannelStateException;

    @Override
    public final Result createFailedResult(Status status) {
        return new StatusResultImpl(status, 1);
    }

    /**
     * Created on the first call and reused afterwards, so each request has one ServiceCallbacks
     * bound to it.
     */
    public final MessageListener getApiClient() {
        if (this.apiClient == null) {
            this.apiClient = new ServiceCallbacks(this);
        }
        return this.apiClient;
    }

    public final void runWithListeners() {
        if (!this.notifyListeners) {
            for (MediaClientListener listener : (CopyOnWriteArrayList<MediaClientListener>) this.manager.listeners) {
                listener.onStatusUpdated();
            }
            // Registered callbacks are only checked for null here
            for (QueueUpdater updater : (CopyOnWriteArrayList<QueueUpdater>) this.manager.callbacks) {
                updater.getClass();
            }
        }
        try {
            // Calls made through this method on the same manager never run doExecute at the same
            // time.
            synchronized (this.manager.lock) {
                doExecute();
            }
        } catch (ChannelStateException unused) {
            // The request completes with a Status built from 2100 instead of propagating the
            // exception.
            setResult(new StatusResultImpl(new Status(2100, null, null, null), 1));
        }
    }
}
