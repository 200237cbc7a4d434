/*
 * Packs many small ExoPlayer callbacks into one class: every interface method switches on kind to
 * pick which library static method or constructor to call. For example, new
 * MediaComponentFactory(5) used as an ExtractorsFactory delegates to Ac3Extractor.m64(), while
 * kind 27 used as a Bundleable.Creator rebuilds through Format.m64 from a Bundle. Kinds a method's
 * switch does not name fall to its default branch, so an instance created for one role still
 * returns something from the others. The only state is the final kind set in the constructor.
 */
package com.media;

import android.net.Uri;
import android.os.Bundle;

import com.N6d.My4;
import com.XkO.Pun;
import com.Zy7.W5K;
import com.Zy7.oHR;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.psK.DVv;
import com.t5M.hoM;
import com.tqK.gzN;
import com.ui9.aZT;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public final class MediaComponentFactory implements HlsExtractorFactory, ExtractorsFactory, My4, oHR, hoM, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, TrackSelector.InvalidationListener, Pun, com.ui9.My4, Bundleable.Creator, ListenerSet.Event {
    /**
     * Fixed at construction; the switches name 1 to 9, 13, 20 to 23, 25, 27 and 28, each
     * meaningful only in the method whose switch lists it.
     */
    public final int kind;

    public MediaComponentFactory(int i) {
        this.kind = i;
    }

    /**
     * Ignores kind and calls m64 on the argument cast to aZT, so an object of another type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((aZT) obj).m64();
    }

    @Override
    public Object apply(Object obj) {
        // Kind 2 passes a Track to Mp4Extractor.m64; every other kind wraps a Clock in a new
        // DefaultAnalyticsCollector. The cast in each branch throws ClassCastException when the
        // argument has the wrong type.
        switch (this.kind) {
            case 2:
                return Mp4Extractor.m64((Track) obj);
            default:
                return new DefaultAnalyticsCollector((Clock) obj);
        }
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        // No kind switch: every instance hands all seven arguments to
        // MediaParserHlsMediaChunkExtractor.m64, and an IOException from it reaches the caller.
        return MediaParserHlsMediaChunkExtractor.m64(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Each listed kind delegates to a static method of one extractor class: 1
        // FragmentedMp4Extractor, 3 Mp4Extractor, 5 Ac3Extractor, 6 Ac4Extractor, 7 AdtsExtractor,
        // 8 PsExtractor, 9 TsExtractor; any other kind, 2 or 4 for instance, delegates to
        // gzN.gzN().
        switch (this.kind) {
            case 1:
                return FragmentedMp4Extractor.m64();
            case 3:
                return Mp4Extractor.gzN();
            case 5:
                return Ac3Extractor.m64();
            case 6:
                return Ac4Extractor.m64();
            case 7:
                return AdtsExtractor.m64();
            case 8:
                return PsExtractor.m64();
            case 9:
                return TsExtractor.m64();
            default:
                return gzN.gzN();
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 20, 21, 22, 23, 27 and 28 rebuild from the Bundle through Cue, CueGroup,
        // DeviceInfo, ExoPlaybackException, Format and HeartRating; any other kind goes to
        // MediaItem.m64.
        switch (this.kind) {
            case 20:
                return Cue.m64(bundle);
            case 21:
                return CueGroup.m64(bundle);
            case 22:
                return DeviceInfo.m64(bundle);
            case 23:
                return ExoPlaybackException.m64(bundle);
            case 27:
                return Format.m64(bundle);
            case 28:
                return HeartRating.gzN(bundle);
            default:
                return MediaItem.m64(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Kind 13 takes DefaultExtractorsFactory.m64(), others gzN(); the reflective exceptions
        // declared here pass to the caller.
        switch (this.kind) {
            case 13:
                return DefaultExtractorsFactory.m64();
            default:
                return DefaultExtractorsFactory.gzN();
        }
    }

    @Override
    public void invoke(Object obj) {
        // ListenerSet calls this once per listener; kind 25 reports a processed seek, any other
        // kind a rendered first frame.
        switch (this.kind) {
            case 25:
                ((Player.Listener) obj).onSeekProcessed();
                return;
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
        // Every kind except 4 calls DownloadHelper.hoM() when track selections are invalidated.
        switch (this.kind) {
            case 4:
                W5K w5k = DVv.My4;
                return;
            default:
                DownloadHelper.hoM();
                return;
        }
    }

    /**
     * Holds no resources, so there is nothing to free.
     */
    @Override
    public void release() {
    }

    /**
     * Returns the same constant com.t5M.Pun.oLR for every kind.
     */
    @Override
    public com.t5M.Pun u2N() {
        return com.t5M.Pun.oLR;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The switch has only a default, so every kind passes itself, the Uri and the map to
        // gzN.m64.
        switch (this.kind) {
            default:
                return gzN.m64(this, uri, map);
        }
    }
}
