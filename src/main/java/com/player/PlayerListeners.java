/*
 * Static entry points, one per Player.Listener event, each taking the listener followed by that
 * event's arguments. Every body is empty, so none of them calls the listener or reads its
 * arguments, and calling any of them has no effect. Null listeners or arguments pass through
 * without error for the same reason.
 */
package com.player;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Only static methods live here; being abstract, the class cannot be instantiated directly, and
 * calls go through the class name, as in PlayerListeners.notifyVolumeChanged(listener, 0.5f).
 */
public abstract class PlayerListeners {
    public static void notifyTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters trackSelectionParameters) {
    }

    public static void notifyPlayWhenReadyChanged(Player.Listener listener, int i, boolean z) {
    }

    public static void notifyRenderedFirstFrame(Player.Listener listener) {
    }

    public static void notifyDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    public static void notifyPlaybackSpeedChanged(Player.Listener listener, int i) {
    }

    public static void notifyPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    public static void notifyPlayerErrorChanged(Player.Listener listener, PlaybackException playbackException) {
    }

    public static void notifyVolumeChanged(Player.Listener listener, float f) {
    }

    public static void notifyTracksChanged(Player.Listener listener, Tracks tracks) {
    }

    public static void notifyPlaybackSuppressionChanged(Player.Listener listener, boolean z, int i) {
    }

    /**
     * One of two notifyCues overloads; Java picks between them by the argument's compile-time
     * type, so a List lands here and a CueGroup in the other.
     */
    public static void notifyCues(Player.Listener listener, List list) {
    }

    public static void notifyRepeatModeChanged(Player.Listener listener, int i) {
    }

    public static void notifyMetadataChanged(Player.Listener listener, Metadata metadata) {
    }

    public static void notifyShuffleModeEnabledChanged(Player.Listener listener, boolean z) {
    }

    public static void notifyAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {
    }

    public static void notifyPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) {
    }

    public static void notifyPlaybackStateChanged(Player.Listener listener, int i) {
    }

    public static void notifySeekProcessed(Player.Listener listener) {
    }

    public static void notifyIsLoadingChanged(Player.Listener listener, boolean z) {
    }

    /**
     * A bare null for the second argument matches both notifyCues overloads equally well, so such
     * a call fails to compile unless the null is cast to List or CueGroup.
     */
    public static void notifyCues(Player.Listener listener, CueGroup cueGroup) {
    }

    public static void notifyIsPlayingChanged(Player.Listener listener, boolean z) {
    }

    public static void notifyTimelineChanged(Player.Listener listener, Timeline timeline, int i) {
    }

    public static void notifyMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int i) {
    }

    public static void notifyPlayerError(Player.Listener listener, PlaybackException playbackException) {
    }

    public static void notifyAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {
    }

    public static void notifySurfaceSizeChanged(Player.Listener listener, int i, int i2) {
    }

    public static void notifyDeviceMutedChanged(Player.Listener listener, boolean z) {
    }

    /**
     * Takes the player along with the batched events, but, like the rest, reads neither.
     */
    public static void notifyEvents(Player.Listener listener, Player player, Player.Events events) {
    }

    public static void notifyDeviceVolumeChanged(Player.Listener listener, int i) {
    }

    public static void notifySkipSilenceChanged(Player.Listener listener, boolean z) {
    }

    public static void notifyAudioSessionIdChanged(Player.Listener listener, int i) {
    }

    /**
     * Takes the old and new PositionInfo and an int, in that order; nothing checks them, so nulls
     * are accepted.
     */
    public static void notifyPositionDiscontinuity(Player.Listener listener, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }

    public static void notifyVideoSizeChanged(Player.Listener listener, VideoSize videoSize) {
    }

    public static void notifySeekForwardIncrementChanged(Player.Listener listener, long j) {
    }

    public static void notifyPlayerStateChanged(Player.Listener listener, boolean z, int i) {
    }

    public static void notifyMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    public static void notifySeekBackIncrementChanged(Player.Listener listener, long j) {
    }

    public static void notifyMaxSeekToPreviousPositionChanged(Player.Listener listener, long j) {
    }
}
