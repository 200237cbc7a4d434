/*
 * Reads typed values from a MediaFormat, returning a fixed default when the key is absent. For
 * most keys the default is -1, for encoder delay, padding, rotation and arbitrary keys it is 0,
 * and the ratio and subsample offset use 1.0f and Long.MAX_VALUE. Two methods instead enable TLS
 * session tickets on an SSLSocket and set an audio capture policy on an AudioAttributes builder.
 */
package com.player.media;

import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class MediaFormatReader {
    public static int getWidth(MediaFormat format) {
        // A result of -1 means the key was missing, because real widths are positive. A stored
        // value of a different type throws ClassCastException rather than falling back.
        return format.getInteger("width", -1);
    }

    public static int getCaptionServiceNumber(MediaFormat format) {
        return format.getInteger("caption-service-number", -1);
    }

    public static int getChannelCount(MediaFormat format) {
        return format.getInteger("channel-count", -1);
    }

    public static int getHeight(MediaFormat format) {
        return format.getInteger("height", -1);
    }

    /**
     * A missing key yields 0, which reads the same as a stored padding of zero.
     */
    public static int getEncoderPadding(MediaFormat format) {
        return format.getInteger("encoder-padding", 0);
    }

    /**
     * Turns on session ticket reuse for this socket only.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static int getColorStandard(MediaFormat format) {
        return format.getInteger("color-standard", -1);
    }

    public static int getPcmEncoding(MediaFormat format) {
        return format.getInteger("exo-pcm-encoding", -1);
    }

    public static int getBitrate(MediaFormat format) {
        return format.getInteger("bitrate", -1);
    }

    /**
     * Long.MAX_VALUE marks the value as absent, so callers must check for it before adding it to a
     * timestamp.
     */
    public static long getSubsampleOffsetUs(MediaFormat format) {
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static float getFrameRate(MediaFormat format) {
        return format.getFloat("frame-rate", -1.0f);
    }

    /**
     * The default of 1.0f treats pixels as square when no ratio is stored.
     */
    public static float getPixelWidthHeightRatio(MediaFormat format) {
        return format.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int getMaxInputSize(MediaFormat format) {
        return format.getInteger("max-input-size", -1);
    }

    public static int getSampleRate(MediaFormat format) {
        return format.getInteger("sample-rate", -1);
    }

    public static int getRotationDegrees(MediaFormat format) {
        return format.getInteger("rotation-degrees", 0);
    }

    /**
     * Because the default is 0, a missing key cannot be told apart from a stored 0.
     */
    public static int getIntegerByKey(MediaFormat format, String value) {
        return format.getInteger(value, 0);
    }

    public static void setAudioCapturePolicy(AudioAttributes.Builder builder, int value) {
        builder.setAllowedCapturePolicy(value);
    }

    public static int getColorTransfer(MediaFormat format) {
        return format.getInteger("color-transfer", -1);
    }

    public static int getColorRange(MediaFormat format) {
        return format.getInteger("color-range", -1);
    }

    public static int getEncoderDelay(MediaFormat format) {
        return format.getInteger("encoder-delay", 0);
    }
}
