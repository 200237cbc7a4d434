/*
 * Stand-in for ExoPlayer's RTSP RtspMessageChannel (com.google.android.exoplayer:exoplayer-rtsp,
 * which the registry doesn't serve). The app only names the channel's MessageListener type.
 */
package com.google.android.exoplayer2.source.rtsp;

public final class RtspMessageChannel {

    private RtspMessageChannel() {
    }

    /** Receives the RTSP messages read from the channel. */
    public interface MessageListener {
    }
}
