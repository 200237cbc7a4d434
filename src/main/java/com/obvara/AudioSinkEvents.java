/*
 * Static notification helpers for an ExoPlayer AudioSink.Listener; each body is empty, so every
 * call returns without reaching the listener.
 */
package com.obvara;

import com.google.android.exoplayer2.audio.AudioSink;

public abstract class AudioSinkEvents {
    public static void notifyError(AudioSink.Listener listener, final Exception exception) {
    }

    public static void notifyOffloadChanged(AudioSink.Listener listener) {
    }

    public static void notifyPositionDiscontinuity(AudioSink.Listener listener) {
    }

    public static void notifyUnderrun(AudioSink.Listener listener, final long bufferSize) {
    }
}
