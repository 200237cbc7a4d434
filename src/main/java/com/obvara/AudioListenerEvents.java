/*
 * Static notification helpers for an ExoPlayer AudioRendererEventListener, covering errors,
 * decoder lifecycle, enable and disable, input format, playout position, skip-silence and
 * underrun. Each method has an empty body, so every call returns at once without touching the
 * listener or its arguments. A null listener therefore causes no failure here.
 */
package com.obvara;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public abstract class AudioListenerEvents {
    public static void notifyAudioError(AudioRendererEventListener listener, final Exception exception) {
    }

    public static void notifyDecoderError(AudioRendererEventListener listener, final Exception exception) {
    }

    /**
     * Decoder name, timestamp and duration are accepted but ignored, like every argument in this
     * class.
     */
    public static void notifyDecoderInitialized(AudioRendererEventListener listener, final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
    }

    public static void notifyDecoderReleased(AudioRendererEventListener listener, final String decoderName) {
    }

    public static void notifyDecoderReuse(AudioRendererEventListener listener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void notifyDisabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void notifyEnabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void notifyInputFormat(AudioRendererEventListener listener, Format format) {
    }

    public static void notifyPositionAdvancing(AudioRendererEventListener listener, long playoutStartSystemTimeMs) {
    }

    public static void notifySkipSilence(AudioRendererEventListener listener, final boolean skipSilenceEnabled) {
    }

    /**
     * Underrun size and timing values are discarded; no listener callback is made.
     */
    public static void notifyUnderrun(AudioRendererEventListener listener, final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
    }
}
