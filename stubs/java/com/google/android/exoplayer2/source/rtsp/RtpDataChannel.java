/*
 * Stand-in for ExoPlayer's RTSP RtpDataChannel (com.google.android.exoplayer:exoplayer-rtsp, which
 * the registry doesn't serve). The app only names the channel's Factory type.
 */
package com.google.android.exoplayer2.source.rtsp;

/**
 * ExoPlayer's interface and its Factory declare methods, and both are empty in this stub.
 */
public interface RtpDataChannel {

    /** Makes RTP data channels. */
    interface Factory {
    }
}
