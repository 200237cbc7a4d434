package com.lornetra;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;
import com.pridalio.ToastUtil;
import com.prinolix.detail.VodDetailFragment;
import com.jalnenor.BaseItemBinding;
import kotlin.reflect.KProperty;
import com.text.StringUtils;
import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.PlayActivity;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;
// Left out with the library copies below (their packages don't exist):
/*
import com.player.PlaybackSnapshot;
import com.analytics.MediaPipeline;
import com.media.ListIteratorBase;
import com.media.MediaState;
import com.media.PlaybackStatus;
import com.media.PlayerListener;
import com.media.TrackSet;
import com.obvara.ListenerEvent;
import com.accessibility.AccessibilityAction;
import com.obtalix.TrackMetadata;
import com.extractor.SampleOutput;
import com.screens.ListPageFragment;
import com.screens.GridPageFragment;
import com.util.ParsableBytes;
import com.util.Listener2;
import com.collect.ListBuilder;
import com.collect.ItemList;
*/
// Used only by the left-out code below:
/*
import androidx.drawerlayout.widget.DrawerLayout;
import com.video.ui.VodSubTopicFragment;
import com.app.refresh.LayoutProvider;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.solrenix.film.sb.ui.PayActivity;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
*/

/**
 * One adapter class serves many callback interfaces; kind picks the branch and target carries the
 * object that each branch casts to its own type.
 */
// Left out: the interfaces of the left-out methods below (copies of ExoPlayer/media3 internals: track selection, listener set, subtitle and caption readers, FLAC seeker; DrawerLayout's and BottomSheetDragHandleView's accessibility actions); the app builds kinds 19, 20, 25 and 29 only.
/*
public final class PlayerCallbackAdapter implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, com.scwang.smart.refresh.layout.listener.OnRefreshListener, ListenerEvent, Listener2, AccessibilityAction, BaseItemBinding, BinarySearchSeeker.SeekTimestampConverter, com.util.Listener, androidx.activity.result.ActivityResultCallback<ActivityResult>, com.readers.ReaderCallback {
*/
public final class PlayerCallbackAdapter implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, BaseItemBinding, androidx.activity.result.ActivityResultCallback<ActivityResult>, ProgressiveMediaExtractor.Factory {
    // Selects which callback body runs for the shared target.
    public final int kind;
    public final Object target;

    public PlayerCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layoutProvider) {
        // Any kind not listed falls to the default branch, which casts target to PayActivity, so a
        // mismatched kind and target fails with ClassCastException.
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                // Left out: kind 1 (VodChannelActivity) reads members that class doesn't have (delegatedProperties, refreshData); the app never builds kind 1.
                /*
                // This static read has no effect on the refresh call that follows.
                KProperty[] properties = VodChannelActivity.delegatedProperties;
                ((VodChannelActivity) obj).refreshData(true);
                return;
                */
                throw new UnsupportedOperationException("kind 1");
            case 18:
                ((com.prinolix.detail.VodCommentFragment) obj).onFirstShow(true);
                return;
            case 21:
                // Left out: kind 21 names a page class that doesn't exist (com.screens.ListPageFragment); the app never builds kind 21.
                /*
                ((ListPageFragment) obj).onFirstShow(true);
                return;
                */
                throw new UnsupportedOperationException("kind 21");
            case 22:
                // Left out: kind 22 names a page class that doesn't exist (com.screens.GridPageFragment); the app never builds kind 22.
                /*
                ((GridPageFragment) obj).onFirstShow(true);
                return;
                */
                throw new UnsupportedOperationException("kind 22");
            case 23:
                // Left out: kind 23 reads VodSubFragment.delegatedProperties, which that class doesn't have; the app never builds kind 23 (the page refreshes through its own listener).
                /*
                KProperty[] subProperties = com.video.ui.VodSubFragment.delegatedProperties;
                ((com.video.ui.VodSubFragment) obj).onFirstShow(true);
                return;
                */
                throw new UnsupportedOperationException("kind 23");
            case 24:
                // Left out: kind 24 reads VodSubHomeFragment.HOME_TAB_INDEX, which that class doesn't have; the app never builds kind 24.
                /*
                int homeTabIndex = com.video.ui.VodSubHomeFragment.HOME_TAB_INDEX;
                ((com.video.ui.VodSubHomeFragment) obj).onFirstShow(true);
                return;
                */
                throw new UnsupportedOperationException("kind 24");
            case 25:
                int defaultSection = com.video.ui.VodSubNetflixFragment.defaultSection;
                ((com.video.ui.VodSubNetflixFragment) obj).onFirstShow(true);
                return;
            case 26:
                // Left out: kind 26 reads VodSubTopicFragment.delegatedProperties, which that class doesn't have; the app never builds kind 26.
                /*
                KProperty[] listProperties = VodSubTopicFragment.delegatedProperties;
                ((VodSubTopicFragment) obj).onFirstShow(true);
                return;
                */
                throw new UnsupportedOperationException("kind 26");
            default:
                // Left out: the default kind (PayActivity) reads members that class doesn't have (initialState, refreshData); the app never builds it.
                /*
                int initialState = PayActivity.initialState;
                ((PayActivity) obj).refreshData(true);
                return;
                */
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }

    // Left out: copies of ExoPlayer/media3 internals (subtitle reader, caption reader, ListenerSet events, AdaptiveTrackSelection factory through RandomTrackSelection's obfuscated member); the app never builds their kinds.
    /*
    @Override
    public void accept(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so every kind needs a TimedCues argument, the
        // ListBuilder branch included.
        com.subtitles.TimedCues timedCues = (com.subtitles.TimedCues) obj;
        switch (i) {
            case 16:
                com.subtitles.SubtitleReader reader = (com.subtitles.SubtitleReader) this.target;
                reader.getClass();
                long j = timedCues.startTimeUs;
                ItemList itemList = timedCues.cues;
                // Cues are encoded together with their duration, and the sample keeps the start
                // time in microseconds.
                byte[] encoded = com.briritia.CueEncoder.encode(timedCues.durationUs, itemList);
                com.subtitles.EncodedSample sample = new com.subtitles.EncodedSample(j, encoded);
                // Each sample is stored even when writing it is put off until a seek completes.
                reader.samples.add(sample);
                long j2 = reader.seekTimeUs;
                // Write immediately when no seek is pending or the cues start at or after the seek position.
                if (j2 == -9223372036854775807L || timedCues.startTimeUs >= j2) {
                    reader.writeSample(sample);
                    return;
                }
                return;
            default:
                ((ListBuilder) this.target).add(timedCues);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        com.util.Request request = (com.util.Request) obj;
        // The request argument is cast but not used; every call returns the same target.
        return (MediaPipeline) this.target;
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.m64((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public void consume(long j, ParsableBytes parsableBytes) {
        com.extractor.CaptionUtil.consume(j, parsableBytes, (SampleOutput[]) ((com.util.holder.MultiHolder) this.target).secondary);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        PlayerListener listener = (PlayerListener) obj;
        switch (i) {
            case 3:
                listener.onTracksChanged((TrackSet) this.target);
                return;
            case 4:
                listener.onStatusChanged((PlaybackStatus) this.target);
                return;
            case 5:
                listener.onMetadata((TrackMetadata) this.target);
                return;
            case 6:
                // Uses the tracks held in the snapshot's selector result rather than the snapshot
                // itself.
                listener.onTracksChanged(((PlaybackSnapshot) this.target).selectorResult.tracks);
                return;
            case 7:
                listener.onMediaStateChanged((MediaState) this.target);
                return;
            default:
                listener.onValueChanged((ListIteratorBase) this.target);
                return;
        }
    }
    */

    @Override
    public void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        VodDetailFragment scanPage = (VodDetailFragment) this.target;
        // -1 is Activity.RESULT_OK; any other result code is ignored with no message.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            String stringExtra;
            // A missing Intent and a missing extra both become "", so the blank check below deals
            // with both.
            if (data == null || (stringExtra = data.getStringExtra("scanResult")) == null) {
                stringExtra = "";
            }
            if (!StringUtils.isBlank(stringExtra)) {
                scanPage.onTvConnect(stringExtra);
                return;
            }
            // Reached only on an OK result that carries a blank scan string.
            ToastUtil.show(scanPage, "扫码结果异常，请重试或者联系客服");
        }
    }

    // Left out: copies DrawerLayout's and BottomSheetDragHandleView's private accessibility actions and ExoPlayer's FLAC seek converter (a protected interface); the app never builds their kinds.
    /*
    @Override
    public boolean perform(View view, com.accessibility.ActionArguments arguments) {
        Object obj = this.target;
        switch (this.kind) {
            case 12:
                int[] iArr = DrawerLayout.eG7;
                DrawerLayout drawerLayout = (DrawerLayout) obj;
                // Refuses the action when DrawerLayout.W5K(view) is false or DVv(view) returns 2,
                // and reports it as not handled.
                if (!DrawerLayout.W5K(view) || drawerLayout.DVv(view) == 2) {
                    return false;
                }
                drawerLayout.gzN(view, true);
                return true;
            default:
                int i = BottomSheetDragHandleView.s6F;
                return ((BottomSheetDragHandleView) obj).Pun();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long j) {
        // Binary search seeking runs on FLAC sample numbers, so a time in microseconds is turned
        // into a sample index here.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
    */

    @Override
    public void bindView(View view) {
        // Assumes the bound view contains fl_exit as a BKLinearLayout; any other layout gives a
        // null or a bad cast.
        KProperty[] properties = PlayActivity.delegatedProperties;
        ((BKLinearLayout) view.findViewById(R.id.fl_exit)).setOnClickListener(new com.user.account.ui.MultiClickListener((PlayActivity) this.target, 22));
    }

    // Kind 20 (VodPlayerLambda's progressive source): each load reads the file with the extractors
    // of the factory held in target.
    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }
}
