package com.gardelia.ui2;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.ui.R;
import com.cinema.LiveCinemaFragment;
import com.cinema.LiveTopicFragment;
import com.dialog.LoadingDialog;
import com.userconfig.LoadingView;
// Left out with kind 15 (below): the class exists nowhere in the tree.
/*
import com.talrolio.DiscoverListFragment;
*/
import com.talrolio.DiscoverNetflixNewFragment;
import com.talrolio.DiscoverTopicFragment;
import com.talrolio.RankListFragment;
import com.cinema.favor.DownloadGroupFragment;
import com.cinema.favor.FavorCinemaFragment;
import com.cinema.favor.DownloadTaskFragment;
import com.cinema.favor.FavorVideoFragment;
import com.cinema.favor.FavorVodFragment;
import com.cinema.favor.FavorViewModel;
import com.cinema.favor.ReservationViewModel;
import com.cinema.favor.SubscribeIngAltFragment;
import com.cinema.favor.SubscribeIngFragment;
import com.peldero.LoadMoreAdapter;
import com.peldero.LoadMoreTrigger;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
// import com.playerui.ControlsLayoutManager; (left out with kind 9)
// import com.playerui.SettingViewHolder; (left out with kind 7)
// Left out with kind 16 (below): the class exists nowhere in the tree.
/*
import com.solrenix.film.sb.widget.ext.SbLoadMoreLineView;
*/
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.ui.shelf.FavorActivity;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import kotlin.sequences.SequencesKt;
import com.toggle.ToggleHolder;
import com.net.ping.AppUtils;
import com.video.VideoGroupDialog;
import com.video.VideoSubFragment;
import com.video.VideoViewHolder;
import com.viewtree.ParentFunction;

import java.util.Iterator;

/**
 * One listener class for many screens; clickType picks the action and fixes the runtime type of
 * target, so a mismatched pair fails with ClassCastException.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    public final int clickType;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.clickType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // Any clickType not listed, including negatives, falls to default and expects a
        // ThreadArticleActivity.
        switch (this.clickType) {
            case 0:
                ((VodCastActivity) obj).finish();
                return;
            case 1: {
                // Left out: calls VideoGroupDialog.getViewModel(), a member the dialog doesn't have; the app never builds kind 1.
                /*
                VideoGroupDialog dialog = (VideoGroupDialog) obj;
                dialog.getViewModel().reset();
                dialog.loadData(true);
                return;
                */
                throw new UnsupportedOperationException("kind 1");
            }
            case 2: {
                // Toggles selection first; every later read sees the new state.
                view.setSelected(!view.isSelected());
                VideoViewHolder holder = (VideoViewHolder) obj;
                // When selected, both layouts hide and the text switches to the reset label.
                holder.actionLayout.setVisibility(!view.isSelected() ? View.VISIBLE : View.GONE);
                int bottomVisibility = view.isSelected() ? View.GONE : View.VISIBLE;
                holder.infoLayout.setVisibility(bottomVisibility);
                boolean selected = view.isSelected();
                TextView cleanText = holder.cleanText;
                if (selected) {
                    cleanText.setText(AppUtils.getStringRes(com.solrenix.film.video.R.string.common_clean_reset));
                } else {
                    cleanText.setText(AppUtils.getStringRes(com.solrenix.film.video.R.string.common_clean));
                }
                return;
            }
            case 3:
                ((VideoReportActivity) obj).finish();
                return;
            case 4: {
                // Left out: calls VideoSubFragment.getViewModel(), a member the fragment doesn't have; the app never builds kind 4.
                /*
                VideoSubFragment fragment = (VideoSubFragment) obj;
                fragment.getViewModel().reset();
                fragment.onFirstShow(true);
                return;
                */
                throw new UnsupportedOperationException("kind 4");
            }
            case 5: {
                // Left out: copies media3 PlayerControlView internals (private members); the app never builds kind 5.
                /*
                PlayerControlView controlView = (PlayerControlView) obj;
                controlView.W5K(!controlView.q4T);
                return;
                */
                throw new UnsupportedOperationException("kind 5");
            }
            case 6: {
                // Left out: copies media3 PlayerControlView internals (private members); the app never builds kind 6.
                /*
                PlayerControlView controlView = ((androidx.media3.ui.m64) obj).u2N;
                Player player = controlView.UfZ;
                // Acts only when a player exists and allows command 29; otherwise the click is
                // ignored and the menu stays open.
                if (player != null && player.isCommandAvailable(29)) {
                TrackSelectionParameters trackSelectionParameters = controlView.UfZ.getTrackSelectionParameters();
                Player currentPlayer = controlView.UfZ;
                // Drops overrides of track type 1 and re-enables that type, then shows the
                // auto label in slot 1.
                currentPlayer.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                String autoText = controlView.getResources().getString(R.string.exo_track_selection_auto);
                controlView.vkW_2.gzN[1] = autoText;
                controlView.c7N.dismiss();
                }
                return;
                */
                throw new UnsupportedOperationException("kind 6");
            }
            case 7: {
                // Left out: copies media3 PlayerControlView internals (private members); the app never builds kind 7.
                /*
                SettingViewHolder holder = (SettingViewHolder) obj;
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                PlayerControlView controlView = holder.controlView;
                View anchor = controlView.HT8;
                // Position 0 and 1 open submenus at the anchor; any other row, including an
                // unbound -1, just dismisses.
                if (bindingAdapterPosition == 0) {
                // getClass throws on a null anchor before it is used.
                anchor.getClass();
                controlView.hoM(controlView.wX5, anchor);
                } else if (bindingAdapterPosition == 1) {
                anchor.getClass();
                controlView.hoM(controlView.tYG, anchor);
                } else {
                controlView.c7N.dismiss();
                }
                return;
                */
                throw new UnsupportedOperationException("kind 7");
            }
            case 8: {
                // Left out: copies media3 PlayerControlView internals (private members); the app never builds kind 8.
                /*
                PlayerControlView controlView = ((androidx.media3.ui.u2N) obj).u2N;
                Player player = controlView.UfZ;
                if (player != null && player.isCommandAvailable(29)) {
                TrackSelectionParameters trackSelectionParameters = controlView.UfZ.getTrackSelectionParameters();
                // Drops type 3 overrides and text preferences, then closes the menu.
                controlView.UfZ.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(3)
                .ignoreTextSelectionFlags().clearPreferredTextLanguages().clearPreferredTextRoles().build());
                controlView.c7N.dismiss();
                }
                return;
                */
                throw new UnsupportedOperationException("kind 8");
            }
            case 9: {
                // Left out: copies media3 PlayerControlView's controls layout manager (library internals); the app never builds kind 9.
                /*
                ControlsLayoutManager manager = (ControlsLayoutManager) obj;
                // Hide timers reset before either animator starts; other view ids only reset them.
                manager.resetHideCallbacks();
                if (view.getId() == R.id.exo_overflow_show) {
                manager.overflowShowAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                manager.overflowHideAnimator.start();
                }
                return;
                */
                throw new UnsupportedOperationException("kind 9");
            }
            case 10: {
                LiveCinemaFragment fragment = (LiveCinemaFragment) obj;
                fragment.getController().reset();
                fragment.onFirstShow(true);
                return;
            }
            case 11: {
                LiveTopicFragment fragment = (LiveTopicFragment) obj;
                fragment.getController().reset();
                fragment.onFirstShow(true);
                return;
            }
            case 12: {
                DiscoverNetflixNewFragment fragment = (DiscoverNetflixNewFragment) obj;
                fragment.getViewModel().reset();
                fragment.onFirstShow(true);
                return;
            }
            case 13: {
                DiscoverTopicFragment fragment = (DiscoverTopicFragment) obj;
                fragment.getViewModel().reset();
                fragment.onFirstShow(true);
                return;
            }
            case 14: {
                RankListFragment fragment = (RankListFragment) obj;
                fragment.getViewModel().reset();
                fragment.onFirstShow(true);
                return;
            }
            case 15: {
                // Left out: com.talrolio.DiscoverListFragment exists nowhere in the tree and nothing in the app creates it; the app never builds kind 15.
                /*
                DiscoverListFragment fragment = (DiscoverListFragment) obj;
                fragment.getViewModel().reset();
                fragment.onFirstShow(true);
                return;
                */
                throw new UnsupportedOperationException("kind 15");
            }
            case 16:
                // Left out: com.solrenix.film.sb.widget.ext.SbLoadMoreLineView exists nowhere in the tree and nothing in the app creates it; the app never builds kind 16.
                /*
                // Walk up the view tree and trigger load-more on every enclosing load-more list.
                for (Iterator iterator = SequencesKt.generateSequence(((SbLoadMoreLineView) obj).getVText().getParent(), ParentFunction.INSTANCE)
                        .iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    if (parent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) parent).getAdapter();
                        LoadMoreAdapter loadMoreAdapter;
                        if (adapter instanceof LoadMoreAdapter) {
                            loadMoreAdapter = (LoadMoreAdapter) adapter;
                        } else {
                            loadMoreAdapter = null;
                        }
                        if (loadMoreAdapter != null) {
                            LoadMoreTrigger loadMoreState = loadMoreAdapter.trigger;
                            // The loading flag prevents a second load while one is running; it is
                            // set before calling the listener.
                            if (!loadMoreState.loading) {
                                loadMoreAdapter.updateLoadState(0, true);
                                loadMoreState.loading = true;
                                loadMoreState.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
                */
                throw new UnsupportedOperationException("kind 16");
            case 17:
                // Left out: copies the photo-preview library's internals (obfuscated private members); the app never builds kind 17.
                /*
                ((com.wgw.photo.preview.m64) obj).hoM.hoM();
                return;
                */
                throw new UnsupportedOperationException("kind 17");
            case 18: {
                ToggleHolder holder = (ToggleHolder) obj;
                // A disabled holder ignores clicks.
                if (holder.enabled) {
                    holder.toggle();
                }
                return;
            }
            case 19:
                ((DownloadActivity) obj).finish();
                return;
            case 20:
                ((DownloadGroupFragment) obj).getViewModel().reset();
                return;
            case 21:
                ((DownloadTaskFragment) obj).getViewModel().reset();
                return;
            case 22:
                ((FavorActivity) obj).finish();
                return;
            case 23: {
                // Left out: calls FavorCinemaFragment.getViewModel() and refresh(), members the fragment doesn't have; the app never builds kind 23.
                /*
                FavorCinemaFragment fragment = (FavorCinemaFragment) obj;
                fragment.getViewModel().reset();
                // Cinema and video tabs use refresh instead of loadData.
                fragment.refresh();
                return;
                */
                throw new UnsupportedOperationException("kind 23");
            }
            case 24: {
                FavorVideoFragment fragment = (FavorVideoFragment) obj;
                fragment.getViewModel().reset();
                fragment.refresh();
                return;
            }
            case 25: {
                // Left out: calls FavorVodFragment.getViewModel() and reads slotView, members the fragment doesn't have; the app never builds kind 25.
                /*
                FavorVodFragment fragment = (FavorVodFragment) obj;
                fragment.getViewModel().reset();
                fragment.onFirstShow(true);
                // The slot is loaded only while no slot view exists yet.
                if (fragment.slotView == null) {
                    FavorViewModel.fetchFavors(fragment.getVodViewModel(), "10005");
                }
                return;
                */
                throw new UnsupportedOperationException("kind 25");
            }
            case 26:
                ((SubscribeActivity) obj).finish();
                return;
            case 27: {
                SubscribeIngFragment fragment = (SubscribeIngFragment) obj;
                ((LoadingView) fragment.marketingBox.getValue()).showLoading();
                ReservationViewModel viewModel = fragment.getViewModel();
                Object event = new Object();
                viewModel.getRefresh().emit(event);
                return;
            }
            case 28: {
                SubscribeIngAltFragment fragment = (SubscribeIngAltFragment) obj;
                ((LoadingView) fragment.marketingBox.getValue()).showLoading();
                ReservationViewModel viewModel = fragment.getViewModel();
                Object event = new Object();
                viewModel.getRefresh().emit(event);
                return;
            }
            default: {
                // Left out: reads ThreadArticleActivity.getViewModel(), a member the activity doesn't have; the app builds no kind that reaches default.
                /*
                ThreadArticleActivity activity = (ThreadArticleActivity) obj;
                activity.getViewModel().reset();
                activity.loadData(true);
                return;
                */
                throw new UnsupportedOperationException("kind " + this.clickType);
            }
        }
    }
}
