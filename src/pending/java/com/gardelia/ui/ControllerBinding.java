/*
 * Base for per-view bindings: attachSession caches the holder's client, or null for no holder, and
 * subclasses supply detach and refresh.
 */
package com.gardelia.ui;

import com.media.RemoteMediaClient;
import com.gardelia.session.ClientHolder;

public abstract class ControllerBinding {
    public RemoteMediaClient remoteMediaClient;

    public void attachSession(ClientHolder clientHolder) {
        RemoteMediaClient remoteMediaClient2 = null;
        if (clientHolder != null) {
            remoteMediaClient2 = clientHolder.getRemoteMediaClient();
        }
        this.remoteMediaClient = remoteMediaClient2;
    }

    public void onStatusChanged() {
    }

    public abstract void detach();

    public abstract void refresh();
}
