/*
 * Holds fetch state for one MediaSessionClient: an isFetching flag, an initially empty pendingIds
 * set, a DelayedTask bound to this object and a retryDelayMs of 1000.
 */
package com.dalnebex;

import com.prinolix.detail.DelayedTask;

import java.util.HashSet;

public final class PendingFetchState {
    public boolean isFetching;
    public final MediaSessionClient owner;
    public final HashSet pendingIds;
    public final long retryDelayMs;
    public final DelayedTask retryTask;

    public PendingFetchState(MediaSessionClient client) {
        this.owner = client;
        this.pendingIds = new HashSet();
        this.retryDelayMs = 1000;
        this.retryTask = new DelayedTask(this, 1);
    }
}
