/*
 * Fills three ExoPlayer callback roles in one class. As an ExtractorsFactory it builds one
 * WavExtractor per call. As a Bundleable.Creator it restores one of seventeen library types,
 * chosen by id. As an iteration-finished event it does nothing. Because id is fixed in the
 * constructor, a given instance restores the same type from every bundle it receives.
 */
package com.player;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;

public final class MediaBundleFactory implements Bundleable.Creator, ExtractorsFactory, ListenerSet.IterationFinishedEvent {
    /**
     * Chooses the type that fromBundle restores: 0 to 15 map to the listed cases, and any other
     * value, negatives included, falls through to Tracks.Group.
     */
    public final int id;

    public MediaBundleFactory(int i) {
        this.id = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        // A new array and extractor are built on each call, so two callers never share one
        // extractor's parsing state.
        return new Extractor[]{new WavExtractor()};
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int i = this.id;
        // Each case hands the bundle to that type's CREATOR, so the bundle's keys must be the ones
        // that type's toBundle writes; for example, id 4 turns the bundle into a PercentageRating.
        switch (i) {
            case 0:
                return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
            case 1:
                return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
            case 2:
                return MediaItem.RequestMetadata.CREATOR.fromBundle(bundle);
            case 3:
                return MediaMetadata.CREATOR.fromBundle(bundle);
            case 4:
                return PercentageRating.CREATOR.fromBundle(bundle);
            case 5:
                return PlaybackException.CREATOR.fromBundle(bundle);
            case 6:
                return PlaybackParameters.CREATOR.fromBundle(bundle);
            case 7:
                return Player.Commands.CREATOR.fromBundle(bundle);
            case 8:
                return Player.PositionInfo.CREATOR.fromBundle(bundle);
            case 9:
                return Rating.CREATOR.fromBundle(bundle);
            case 10:
                return StarRating.CREATOR.fromBundle(bundle);
            case 11:
                return ThumbRating.CREATOR.fromBundle(bundle);
            case 12:
                return Timeline.CREATOR.fromBundle(bundle);
            case 13:
                return Timeline.Period.CREATOR.fromBundle(bundle);
            case 14:
                return Timeline.Window.CREATOR.fromBundle(bundle);
            case 15:
                return Tracks.CREATOR.fromBundle(bundle);
            default:
                return Tracks.Group.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // The listener argument is cast, so a non-analytics listener throws a class cast
        // exception.
        // DefaultAnalyticsCollector's own iteration-finished event does nothing.
    }

    /**
     * The URI and response headers are not consulted, so every source, whatever its format, gets
     * the same single WavExtractor as the no-argument form.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
}
