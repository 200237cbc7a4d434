/*
 * Base for a named track holding an enabled flag, a listener and a start time; toString returns
 * the name and subclasses supply getDuration.
 */
package com.app.playback;

import kotlin.jvm.internal.Intrinsics;

public abstract class Track2 {

    public TrackListener listener;

    public final boolean enabled;

    public final String name;

    public long startTime;

    public Track2(String name, boolean enabled) {
        Intrinsics.checkNotNullParameter((Object) name, "name");
        this.name = name;
        this.enabled = enabled;
        // startTime begins at -1 until other code assigns it.
        this.startTime = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public abstract long getDuration();
}
