/*
 * Serves several player, extractor, bundle and inset callback interfaces from one class whose only
 * state is the int kind, set once by a constructor. Most methods switch on kind and send any
 * unmatched value to their default branch, so one instance answers each interface with the body
 * its kind selects. The constructors that take an event never store it, and two of them fix kind
 * at 27 or 26 whatever else is passed. Several listener methods have empty bodies, while
 * onApplyWindowInsets writes its results into the DrawerLayout it receives.
 */
package com.lornetra;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.exoplayer.ExoTimeoutException;

import com.insets.BaseDataBinding;
import com.media.EventFlags;
import com.media.MediaState;
import com.media.PlayerListener;
import com.obvara.ListenerEvent;
import com.obtalix.TrackMetadata;
import com.util.IterationCallback;
import com.util.Listener2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.collect.ItemList;
import com.viewcompat.InsetsHandler;
import com.viewcompat.InsetsImpl;
import com.viewcompat.PlayerController;

import java.util.List;
import java.util.Map;

import org.fourthline.cling.support.model.TransportState;

public final class MediaFactoryAdapter implements Bundleable.Creator, com.mediastate.MediaStateListener, com.calratia.CueListener, com.outputs.MetadataListener, Listener2, BaseDataBinding, ListenerEvent, InsetsHandler, ExtractorsFactory, Id3Decoder.FramePredicate, IterationCallback {
    // Selects which callback body runs.
    public final int kind;

    /**
     * Any int is accepted, and a value with no matching case falls to each method's default
     * branch. For example, kind 7 makes createExtractors return FlvExtractor.m64() and fromBundle
     * use AdPlaybackState.AdGroup.
     */
    public MediaFactoryAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 14 and 15 return the start time or the duration of a TimedCues argument as an
        // Object. Every other kind expects a FormatEntry and returns ItemList.of with its index
        // boxed as an Integer, so an argument of the wrong type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 14:
                return ((com.subtitles.TimedCues) obj).startTimeUs;
            case 15:
                return ((com.subtitles.TimedCues) obj).durationUs;
            default:
                return ItemList.of(Integer.valueOf(((com.formats.FormatEntry) obj).index));
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Kind 19 gives the Mp3Extractor array, 21 the FlacExtractor array, and any other kind the
        // FlvExtractor array, each taken from that class's m64 method.
        switch (this.kind) {
            case 19:
                return Mp3Extractor.m64();
            case 21:
                return FlacExtractor.m64();
            default:
                return FlvExtractor.m64();
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Only kind 4 has its own frame test; every other kind hands the same five arguments to
        // Mp3Extractor.gzN.
        switch (this.kind) {
            case 4:
                // Accepts COMM and MLLT frames (also their three-letter forms in version 2 tags).
                return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
            default:
                return Mp3Extractor.gzN(i, i2, i3, i4, i5);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // The bundle goes unchanged to the reader of the type the kind picks, so the caller's kind
        // has to match the type that wrote it. Kind 4, kinds 6 to 11 and kinds above 12 all end in
        // AdPlaybackState.AdGroup.
        switch (this.kind) {
            case 0:
                return DefaultTrackSelector.Parameters.m64(bundle);
            case 1:
                return DefaultTrackSelector.SelectionOverride.m64(bundle);
            case 2:
                return TrackSelectionOverride.m64(bundle);
            case 3:
                return TrackSelectionParameters.fromBundle(bundle);
            case 5:
                return AudioAttributes.m64(bundle);
            case 12:
                return AdPlaybackState.m64(bundle);
            default:
                return AdPlaybackState.AdGroup.m64(bundle);
        }
    }

    /**
     * This and the transport-state, media-state and cue callbacks have empty bodies, so those
     * events are dropped for every kind.
     */
    @Override
    public void onMetadata(TrackMetadata metadata) {
    }

    public void onTransportStateChanged(TransportState transportState) {
    }

    @Override
    public void invoke(Object obj) {
        // Kind 9 reports to a PlayerListener an error built by PlayerException.createForUnexpected
        // from ExoTimeoutException(1) with code 1003. Kind 10 signals a rendered first frame.
        // Every other kind only casts to com.analytics.Listener and calls getClass, which throws
        // on a null or wrongly typed argument.
        switch (this.kind) {
            case 9:
                ((PlayerListener) obj).onPlayerError(com.player.PlayerException.createForUnexpected(new ExoTimeoutException(1), 1003));
                return;
            case 10:
                ((PlayerListener) obj).onRenderedFirstFrame();
                return;
            case 24:
                ((com.analytics.Listener) obj).getClass();
                return;
            case 25:
                ((com.analytics.Listener) obj).getClass();
                return;
            case 26:
                ((com.analytics.Listener) obj).getClass();
                return;
            case 27:
                ((com.analytics.Listener) obj).getClass();
                return;
            case 28:
                ((com.analytics.Listener) obj).getClass();
                return;
            default:
                ((com.analytics.Listener) obj).getClass();
                return;
        }
    }

    @Override
    public void onMediaStateChanged(MediaState mediaState) {
    }

    @Override
    public PlayerController onApplyWindowInsets(View view, PlayerController playerController) {
        int[] iArr = DrawerLayout.eG7;
        // The view must be a DrawerLayout. The controller goes into HT8, and whether the top inset
        // is above zero goes into Ovs_2.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        InsetsImpl impl = playerController.impl;
        boolean z = true;
        boolean z2 = impl.getInsets().top > 0;
        drawerLayout.HT8 = playerController;
        drawerLayout.Ovs_2 = z2;
        // Drawing is skipped only with no top inset and no background. For example, a top inset of
        // 24 without a background still draws.
        if (z2 || drawerLayout.getBackground() != null) {
            z = false;
        }
        drawerLayout.setWillNotDraw(z);
        drawerLayout.requestLayout();
        // After the new layout is requested, the insets are consumed through the impl and that
        // result is returned.
        return impl.consumeInsets();
    }

    @Override
    public void onCues(List list) {
    }

    @Override
    public void onIterationFinished(Object obj, EventFlags flags) {
        // Only the cast runs; the flags are not passed to the listener.
        com.analytics.Listener listener = (com.analytics.Listener) obj;
    }

    /**
     * The event is not stored; kind is always 27, which invoke handles like any other analytics
     * kind.
     */
    public MediaFactoryAdapter(com.analytics.Event event) {
        this.kind = 27;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        int i = this.kind;
        // Whatever the kind, the call goes to FactoryDefaults.createExtractors with this adapter,
        // the uri and the map.
        return com.factories.FactoryDefaults.createExtractors(this, uri, map);
    }

    public MediaFactoryAdapter(com.analytics.Event event, Object obj, int i) {
        // Only the int is kept; the event and the object are not stored.
        this.kind = i;
    }

    public MediaFactoryAdapter(com.analytics.Event event, boolean z, int i) {
        // All three arguments are ignored, the int included, and kind is always 26.
        this.kind = 26;
    }
}
