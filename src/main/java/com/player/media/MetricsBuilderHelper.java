/*
 * Copies values onto Android media metrics builders: PlaybackMetrics.Builder for session totals
 * and TrackChangeEvent.Builder for per-track details. Most setters drop the builder each call
 * returns, so callers keep their own reference and call build themselves. Only withPlayerName and
 * withPlayerVersion return the builder for chaining, each writing a fixed string literal.
 */
package com.player.media;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilderHelper {
    /**
     * The returned builder is discarded, and the value is passed through without checking.
     */
    public static void setTrackChannelCount(TrackChangeEvent.Builder builder, int value) {
        builder.setChannelCount(value);
    }

    public static void setTrackBitrate(TrackChangeEvent.Builder builder, int value) {
        builder.setBitrate(value);
    }

    /**
     * The int is passed through unchanged, so it must already be a PlaybackMetrics DRM type
     * constant.
     */
    public static void setPlaybackDrmType(PlaybackMetrics.Builder builder, int value) {
        builder.setDrmType(value);
    }

    /**
     * Bytes and duration are longs, which allow totals beyond the int range.
     */
    public static void setPlaybackNetworkBytesRead(PlaybackMetrics.Builder builder, long value) {
        builder.setNetworkBytesRead(value);
    }

    public static void setTrackContainerMimeType(TrackChangeEvent.Builder builder, String value) {
        builder.setContainerMimeType(value);
    }

    public static void setPlaybackNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long value) {
        builder.setNetworkTransferDurationMillis(value);
    }

    public static void setTrackSampleMimeType(TrackChangeEvent.Builder builder, String value) {
        builder.setSampleMimeType(value);
    }

    public static void setPlaybackAudioUnderrunCount(PlaybackMetrics.Builder builder, int value) {
        builder.setAudioUnderrunCount(value);
    }

    /**
     * The name is a constant, so every report built here carries the same player name.
     */
    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void setTrackHeight(TrackChangeEvent.Builder builder, int value) {
        builder.setHeight(value);
    }

    public static void setTrackWidth(TrackChangeEvent.Builder builder, int value) {
        builder.setWidth(value);
    }

    /**
     * The reason is passed through as given, and must be one of the TrackChangeEvent reason
     * constants.
     */
    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int value) {
        builder.setTrackChangeReason(value);
    }

    public static void setPlaybackVideoFramesDropped(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesDropped(value);
    }

    public static void setPlaybackStreamSource(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamSource(value);
    }

    public static void setTrackCodecName(TrackChangeEvent.Builder builder, String value) {
        builder.setCodecName(value);
    }

    public static void setPlaybackVideoFramesPlayed(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesPlayed(value);
    }

    /**
     * The version is a string literal, so it is reported unchanged regardless of the running
     * build.
     */
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.6.1");
    }
}
