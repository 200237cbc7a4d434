package com.ixleza;

import android.content.ClipData;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.cinema.LiveCinemaFragment;
import com.cinema.LiveTopicFragment;
import com.google.common.collect.ImmutableList;
import com.talrolio.DiscoverNetflixNewFragment;
import com.talrolio.DiscoverTopicFragment;
import com.talrolio.RankListFragment;
import com.talrolio.ReleaseListFragment;
/*
import com.errors.Failures;
*/
import com.google.android.exoplayer2.extractor.Extractor;
import com.cinema.favor.FavorCinemaFragment;
import com.cinema.favor.FavorVideoFragment;
import com.cinema.favor.FavorVodFragment;
import com.cinema.favor.ReservationViewModel;
import com.cinema.favor.SubscribeIngAltFragment;
import com.cinema.favor.SubscribeIngFragment;
/*
import com.focus.FocusContainer;
import com.focus.FocusHelper;
import com.focus.FocusSearchListener;
import com.focus.FocusView;
import com.focus.TvFocusFrameLayout;
*/
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import androidx.core.graphics.Insets;
/*
import com.images.DrawableCallback;
import com.images.ImageTarget;
*/
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.ContentInfoCompat;
/*
import com.insets.InsetsDispatcher;
import com.insets.InsetsEntry;
import com.media.TrackGroupInfo;
*/
import kotlin.reflect.KProperty;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solrenix.film.sb.ui.UserActivity;
import com.solrenix.film.sb.ui.WalletActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
/*
import com.trackselection.SelectionParameters;
import com.trackselection.TrackInfo;
import com.trackselection.TrackInfoFactory;
*/
import com.google.android.exoplayer2.util.Util;
import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
/*
import com.views.HostView;
*/

import java.util.ArrayList;
import java.util.Map;

/**
 * Single adapter for many listener interfaces. The constructor's action index picks the branch,
 * and target must be the type that branch casts it to, or a ClassCastException follows.
 */
/*
public final class ActionDispatcher implements OnRefreshListener, FocusSearchListener, TrackInfoFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, ExtractorsFactory, ProgressiveMediaExtractor.Factory, OnApplyWindowInsetsListener, DrawableCallback, BinarySearchSeeker.SeekTimestampConverter {
*/
// The interfaces of the kinds left out below are left out of the list; the app builds only refresh kinds.
public final class ActionDispatcher implements OnRefreshListener, ProgressiveMediaExtractor.Factory {
    public final int action;
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    // Left out: copies DefaultTrackSelector internals (its private TrackInfo.Factory and TrackInfo types); the app never builds this kind.
    /*
    @Override // com.trackselection.TrackInfoFactory
    public final ImmutableList create(final int i, final TrackGroupInfo groupInfo, int[] trackIsAvailable) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < groupInfo.length; i2++) {
            final int i3 = trackIsAvailable[i2];
            SelectionParameters parameters = (SelectionParameters) this.target;
            builder.add(new TrackInfo(i, groupInfo, i2, parameters, i3));
        }
        return builder.build();
    }
    */

    // Left out: implements VideoFrameReleaseHelper's private DisplayHelper.Listener and calls its private member; the app never builds this kind.
    /*
    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display defaultDisplay) {
        VideoFrameReleaseHelper.m64((VideoFrameReleaseHelper) this.target, defaultDisplay);
    }
    */

    // Left out: implements BinarySearchSeeker's protected SeekTimestampConverter (FLAC seeker internals); the app never builds this kind.
    /*
    @Override // com.seek.TimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // Converts microseconds to a sample index, clamped to 0..totalSamples-1. Example:
        // 2,000,000 us at 44100 Hz is 88200. The multiply can overflow for very large timeUs times
        // sampleRate.
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }
    */

    // Left out: an image loader's target/callback types (com.images) that exist in no served library or app class; the app never builds this kind.
    /*
    @Override // com.images.DrawableCallback
    public final void onDrawableLoaded(Drawable drawable) {
        ImageTarget imageTarget = (ImageTarget) this.target;
        // Skips targets already detached so a late load does not touch a reused view.
        if (imageTarget.attached) {
            imageTarget.imageView.setImageDrawable(drawable);
        }
    }
    */

    // Left out: copies a library's insets dispatcher internals (com.insets types, no public counterpart); the app never builds this kind.
    /*
    @Override // com.viewcompat.WindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        dispatcher.getClass();
        WindowInsetsCompat windowInsets = insets;
        // Merges two inset types, once as currently visible and once ignoring visibility.
        Insets firstInsets = Insets.max(windowInsets.getInsets(519), windowInsets.getInsets(64));
        Insets secondInsets = Insets.max(windowInsets.getInsetsIgnoringVisibility(519), windowInsets.getInsetsIgnoringVisibility(64));
        // Work runs only when either merged inset set differs from the cached one, and the cache
        // is updated before the entries are walked.
        if (!firstInsets.equals(dispatcher.firstInsets) || !secondInsets.equals(dispatcher.secondInsets)) {
            dispatcher.firstInsets = firstInsets;
            dispatcher.secondInsets = secondInsets;
            ArrayList entries = dispatcher.entries;
            // Walks entries from last to first.
            for (int i = entries.size() - 1; i >= 0; i--) {
                ArrayList children = ((InsetsEntry) entries.get(i)).children;
                int last = children.size() - 1;
                // Any entry that still has children aborts the dispatch.
                if (last >= 0) {
                    throw Failures.atIndex(last, children);
                }
            }
        }
        return insets;
    }
    */

    // Left out: copies a TV focus layout's internals (com.focus types, no public counterpart); the app never builds this kind.
    /*
    @Override // com.focus.FocusSearchListener
    public final void addFocusables(TvFocusFrameLayout tvFocusFrameLayout, FocusView view, ArrayList arrayList) {
        ((FocusHelper) this.target).delegate.addFocusables(tvFocusFrameLayout, view, arrayList);
    }
    */

    // Left out: calls DefaultMediaSourceFactory's private subtitle extractor lambda; the app never builds this kind.
    /*
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.m64((Format) this.target);
    }
    */

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new com.google.android.exoplayer2.source.BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        int i = Build.VERSION.SDK_INT;
        // On API 25+ with flag bit 1 set, read permission on the content URI must be granted
        // before use. If that fails the content is rejected.
        if (i >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copies the caller's bundle so adding the extra does not alter it.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        // API 31+ uses the platform content builder; older versions fill the compat builder's
        // fields directly. Both use source 2.
        if (i >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            ContentInfoCompat.Builder compatBuilder = new ContentInfoCompat.Builder(clipData, 2);
            builder = compatBuilder;
            compatBuilder.setClip(clipData);
            compatBuilder.setSource(2);
        }
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(bundle);
        // true means the view consumed all content, which is when nothing is handed back.
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, builder.build()) == null;
    }

    // Left out with createExtractors() above (ExtractorsFactory).
    /*
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }
    */

    // Left out: the focus kind's constructor (com.views.HostView, com.focus.FocusContainer: no public counterpart); nothing calls it.
    /*
    /**
    */
     /*
     * Fixed to action 4. The container argument is not stored.
     */
     // */
    /*
    public ActionDispatcher(HostView hostView, FocusContainer container) {
    */
        /*
        this.action = 4;
        */
        /*
        this.target = hostView;
        */
    // }

    @Override // com.refresh.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        int i = this.action;
        Object obj = this.target;
        // Index 4 and the unlisted indexes 3, 5 to 9 and 17 to 23 fall to the default branch and
        // cast target to SubscribeIngAltFragment.
        switch (i) {
            case 0:
                ((GameHomeFragment) obj).onRefresh(true);
                break;
            case 1:
                int i2 = UserActivity.defaultIndex;
                ((UserActivity) obj).setImmersive(true);
                break;
            case 2:
                int i3 = WalletActivity.defaultIndex;
                ((WalletActivity) obj).setImmersive(true);
                break;
            case 10:
                int i5 = CinemaActivity.CLASS_INIT;
                ((CinemaActivity) obj).loadComments(true);
                break;
            case 11:
                ((LiveCinemaFragment) obj).onFirstShow(true);
                break;
            case 12:
                ((LiveTopicFragment) obj).onFirstShow(true);
                break;
            case 13:
                ((DiscoverNetflixNewFragment) obj).onFirstShow(true);
                break;
            case 14:
                ((DiscoverTopicFragment) obj).onFirstShow(true);
                break;
            case 15:
                // Left out: reads Kotlin's synthetic $$delegatedProperties (unused local).
                /*
                KProperty[] itemProvider2Arr = RankListFragment.delegatedProperties;
                */
                ((RankListFragment) obj).onFirstShow(true);
                break;
            case 16:
                // Left out: reads Kotlin's synthetic $$delegatedProperties (unused local).
                /*
                KProperty[] itemProvider2Arr2 = ReleaseListFragment.delegatedProperties;
                */
                ((ReleaseListFragment) obj).onFirstShow(true);
                break;
            case 24:
                // Left out: FavorCinemaFragment (Kotlin) keeps cinemaViewModel and loadFavors private and wires its refresh as a lambda; the app never builds kind 24.
                /*
                FavorCinemaFragment favorCinemaFragment = (FavorCinemaFragment) obj;
                // While a load is running, the refresh only closes the indicator so no second
                // request starts.
                if (favorCinemaFragment.getCinemaViewModel().isLoading) {
                    favorCinemaFragment.getBinding().refreshLayout.finishRefresh();
                    break;
                } else {
                    favorCinemaFragment.loadFavors();
                    break;
                }
                */
                throw new UnsupportedOperationException("kind 24");
            case 25:
                FavorVideoFragment favorVideoFragment = (FavorVideoFragment) obj;
                if (favorVideoFragment.getFavorViewModel().isLoading) {
                    favorVideoFragment.getBinding().refresh.finishRefresh();
                    break;
                } else {
                    favorVideoFragment.loadFavor();
                    break;
                }
            case 26:
                // Left out: FavorVodFragment (Kotlin) has no loadData and wires its refresh as a lambda; the app never builds kind 26.
                /*
                FavorVodFragment favorVodFragment = (FavorVodFragment) obj;
                if (favorVodFragment.getFavorViewModel().isLoading) {
                    favorVodFragment.getBinding().refreshLayout.finishRefresh();
                    break;
                } else {
                    favorVodFragment.loadData(true);
                    break;
                }
                */
                throw new UnsupportedOperationException("kind 26");
            case 27:
                // Left out: HistoryActivity has no refresh layout, DEFAULT_POSITION or loading flag; the app never builds kind 27.
                /*
                int i4 = HistoryActivity.DEFAULT_POSITION;
                HistoryActivity historyActivity = (HistoryActivity) obj;
                if (historyActivity.getHistoryViewModel().isLoading) {
                    historyActivity.getBinding().refreshLayout.finishRefresh();
                    break;
                } else {
                    historyActivity.setImmersive(true);
                    break;
                }
                */
                throw new UnsupportedOperationException("kind 27");
            case 28:
                SubscribeIngFragment subscribeIngFragment = (SubscribeIngFragment) obj;
                ReservationViewModel viewModel = subscribeIngFragment.getViewModel();
                // Emitting any object triggers a reload of the reservation list.
                viewModel.reservationList.emit(new Object());
                break;
            default:
                SubscribeIngAltFragment subscribeIngAltFragment = (SubscribeIngAltFragment) obj;
                ReservationViewModel viewModel2 = subscribeIngAltFragment.getViewModel();
                viewModel2.reservationList.emit(new Object());
                break;
        }
    }
}
