/*
 * Immutable snapshot of session state whose seven public final fields are set once by the
 * constructor: two state flags, a sequence number, title and subtitle, shuffle and mute flags, and
 * a MediaSessionCompat.Token.
 */
package com.gardelia.queue.model;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionState {
    public final boolean active;
    public final int sequence;
    public final String title;
    public final String subtitle;
    public final MediaSessionCompat.Token token;
    public final boolean shuffled;
    public final boolean muted;

    public MediaSessionState(boolean active, int sequence, String title, String subtitle,
                              MediaSessionCompat.Token token, boolean shuffled, boolean muted) {
        this.active = active;
        this.sequence = sequence;
        this.title = title;
        this.subtitle = subtitle;
        this.token = token;
        this.shuffled = shuffled;
        this.muted = muted;
    }
}
