/*
 * Offers one static helper that takes an RTP data channel factory and returns null.
 */
package com.talmefen;

import com.google.android.exoplayer2.source.rtsp.RtpDataChannel;

public abstract class RtpFactoryHelper {
    public static RtpDataChannel.Factory passThroughFactory(RtpDataChannel.Factory factory) {
        return null;
    }
}
