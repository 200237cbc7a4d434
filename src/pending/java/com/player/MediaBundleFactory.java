package com.player;

import android.net.Uri;
import android.os.Bundle;

import com.extractor.ExtractorsFactoryCompat;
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

/**
 * One class serves three callback roles; only bundle restoration depends on the id.
 */
public final class MediaBundleFactory implements Bundleable.Creator, ExtractorsFactory, ListenerSet.IterationFinishedEvent {
    public final int id;

    public MediaBundleFactory(int i) {
        this.id = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Extractor creation ignores the id and always delegates to the same wav helper.
        return WavExtractor.m64();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int i = this.id;
        // The id selects which type is rebuilt from the bundle; ids 16 and above, and negatives,
        // all restore a track group.
        switch (i) {
            case 0:
                return MediaItem.ClippingConfiguration.m64(bundle);
            case 1:
                return MediaItem.LiveConfiguration.m64(bundle);
            case 2:
                return MediaItem.RequestMetadata.m64(bundle);
            case 3:
                return MediaMetadata.m64(bundle);
            case 4:
                return PercentageRating.gzN(bundle);
            case 5:
                // Unlike the other cases, this constructs the exception directly from the bundle.
                return new PlaybackException(bundle);
            case 6:
                return PlaybackParameters.m64(bundle);
            case 7:
                return Player.Commands.m64(bundle);
            case 8:
                return Player.PositionInfo.m64(bundle);
            case 9:
                return Rating.m64(bundle);
            case 10:
                return StarRating.gzN(bundle);
            case 11:
                return ThumbRating.gzN(bundle);
            case 12:
                return Timeline.m64(bundle);
            case 13:
                return Timeline.Period.m64(bundle);
            case 14:
                return Timeline.Window.m64(bundle);
            case 15:
                return Tracks.m64(bundle);
            default:
                return Tracks.Group.m64(bundle);
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // The listener argument is cast, so a non-analytics listener throws a class cast
        // exception.
        DefaultAnalyticsCollector.DVv((AnalyticsListener) obj, flagSet);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and map overload routes back through this instance, reaching the no-argument
        // creator.
        return ExtractorsFactoryCompat.createExtractors(this, uri, map);
    }
}
