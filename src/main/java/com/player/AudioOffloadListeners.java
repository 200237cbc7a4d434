/*
 * Static hooks that take an offload listener and a flag, and return without reading either.
 */
package com.player;

import com.google.android.exoplayer2.ExoPlayer;

public abstract class AudioOffloadListeners {
    public static void setOffloadedPlayback(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean z) {
    }

    public static void setSleepingForOffload(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean z) {
    }
}
