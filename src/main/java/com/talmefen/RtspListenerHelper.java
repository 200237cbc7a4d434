/*
 * Declares static hooks for single and batched RTSP message failures. Both bodies are empty, so
 * calling them does nothing.
 */
package com.talmefen;

import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel;

import java.util.List;

public abstract class RtspListenerHelper {
    public static void onMessageFailed(RtspMessageChannel.MessageListener messageListener, Exception exc) {
    }

    public static void onMessagesFailed(RtspMessageChannel.MessageListener messageListener, List list, Exception exc) {
    }
}
