/*
 * Routes clicks from the VOD control bar through an integer mode fixed at construction. Modes 0, 2
 * and 3 cast the view's controlListener to VodPlaybackControl and act on its VodPlayerActivity and
 * view model. Those actions are the next episode (saving progress first), an episode list, or
 * speed choices. For lists and speeds, the activity's pipKeepsPlayback flag picks between a popup
 * at the window's right edge and a dialog. The default mode toggles fullscreen through
 * controlWrapper, and a null listener or wrapper turns a click into a no-op.
 */
package com.brirelia;

import android.app.Activity;
import android.view.View;

import com.valdatia.ViewBindings;
import com.velvinia.binding.TopicHeaderBinding;
import com.prinolix.detail.EpisodePopup;
import com.prinolix.detail.LocalEpisodeDialog;
import com.prinolix.detail.SpeedPopup;
import com.prinolix.detail.VodPlaybackControl;
import com.prinolix.detail.VodSettingDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.component.XuVodControlView;
import com.scroll.ScrollRunnable;
import com.jalderen.PlayerSettings;
import com.pridalio.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.util.PlayerUtils;

public final class VodControlClickListener implements View.OnClickListener {
    /**
     * Mode 0 is the next episode, 2 the episodes, 3 the speed, and values other than 0 to 3 the
     * fullscreen toggle.
     */
    public final int mode;
    public final XuVodControlView target;

    public VodControlClickListener(XuVodControlView xuVodControlView, int i) {
        this.mode = i;
        this.target = xuVodControlView;
    }

    @Override
    public final void onClick(View view) {
        VodPlayerHolder vodPlayerHolder;
        XuVodControlView xuVodControlView = target;
        VodPlaybackControl vodPlayerHolderImpl;
        VodPlayerActivity vodPlayerActivity;
        switch (mode) {
            case 0:
                vodPlayerHolder = xuVodControlView.controlListener;
                if (vodPlayerHolder != null) {
                    // The cast assumes the holder is always a VodPlaybackControl; any other
                    // implementation throws here.
                    vodPlayerHolderImpl = (VodPlaybackControl) vodPlayerHolder;
                    int defaultZero = VodPlayerActivity.DEFAULT_ZERO;
                    vodPlayerActivity = vodPlayerHolderImpl.activity;
                    if (vodPlayerActivity.getViewModel().hasNextEpisode()) {
                        // The current episode's progress is saved before the view model is asked
                        // to move on.
                        vodPlayerActivity.saveEpisodeProgress();
                        vodPlayerActivity.getViewModel().playNextEpisode();
                    } else {
                        // On the last episode, only a toast is shown and no progress is saved.
                        ToastUtil.showToast(vodPlayerActivity, R.string.video_toast_end_episode);
                    }
                }
                return;
            case 1:
                vodPlayerHolder = xuVodControlView.controlListener;
                return;
            case 2:
                vodPlayerHolder = xuVodControlView.controlListener;
                if (vodPlayerHolder != null) {
                    vodPlayerActivity = ((VodPlaybackControl) vodPlayerHolder).activity;
                    // With pipKeepsPlayback set, the episode popup opens over the window;
                    // otherwise the local episode dialog is filled and shown.
                    if (vodPlayerActivity.pipKeepsPlayback) {
                        EpisodePopup episodePopup = (EpisodePopup) vodPlayerActivity.touchHandler.getValue();
                        View decorView = vodPlayerActivity.getWindow().getDecorView();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                        String str = vodPlayerActivity.getViewModel().siteName;
                        int episode = vodPlayerActivity.getViewModel().episodeIndex;
                        // The list is rebuilt from the view model on each click, so the popup
                        // reflects its state at that moment.
                        List episodesWithSelection = vodPlayerActivity.getViewModel().buildEpisodeList();
                        episodePopup.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "siteName");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodesWithSelection, "data");
                        ViewBindings.setData(episodePopup.getAdapter(), episodesWithSelection);
                        // A scroll is posted only when both the list size and the current index
                        // exceed 20. For example, 30 episodes at index 25 scroll and at index 15
                        // do not; the index is passed unchanged.
                        if (episodesWithSelection.size() > 20 && episode > 20) {
                            ((TopicHeaderBinding) episodePopup.bindingLazy.getValue()).list.post(new ScrollRunnable(episode, 8, episodePopup));
                        }
                        // Gravity 5 (Gravity.RIGHT) anchors the popup to the right edge of the
                        // decor view with zero offset.
                        episodePopup.showAtLocation(decorView, 5, 0, 0);
                        return;
                    }
                    LocalEpisodeDialog localEpisodeDialog = (LocalEpisodeDialog) vodPlayerActivity.speedPanel.getValue();
                    String sourceName = vodPlayerActivity.getViewModel().siteName;
                    int i2 = vodPlayerActivity.getViewModel().episodeIndex;
                    List episodesWithSelection2 = vodPlayerActivity.getViewModel().buildEpisodeList();
                    localEpisodeDialog.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceName, "siteName");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodesWithSelection2, "data");
                    // The dialog receives the name, list and index before show, so it is populated
                    // when it appears.
                    localEpisodeDialog.showEpisodes(sourceName, episodesWithSelection2, i2);
                    localEpisodeDialog.show();
                    return;
                }
                return;
            case 3:
                vodPlayerHolder = xuVodControlView.controlListener;
                if (vodPlayerHolder != null) {
                    vodPlayerActivity = ((VodPlaybackControl) vodPlayerHolder).activity;
                    // The same flag decides speed handling: either a popup refilled with speed
                    // options, or a refresh of the settings dialog.
                    if (vodPlayerActivity.pipKeepsPlayback) {
                        SpeedPopup speedPopup = (SpeedPopup) vodPlayerActivity.lockView.getValue();
                        View decorView2 = vodPlayerActivity.getWindow().getDecorView();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView2, "getDecorView(...)");
                        // Options are re-read on each click, so the popup matches the current
                        // player settings.
                        ArrayList speedOptions = PlayerSettings.currentSpeedOptions();
                        ViewBindings.setData(speedPopup.getAdapter(), speedOptions);
                        speedPopup.showAtLocation(decorView2, 5, 0, 0);
                        return;
                    }
                    ((VodSettingDialog) vodPlayerActivity.errorToast.getValue()).refresh();
                    return;
                }
                return;
            default:
                int initialState = XuVodControlView.INITIAL_STATE;
                // The activity is found from the view's context, and the wrapper chooses the
                // fullscreen change from the video size; a null wrapper makes the click do
                // nothing.
                Activity scanForActivity = PlayerUtils.scanForActivity(xuVodControlView.getContext());
                if (xuVodControlView.controlWrapper != null) {
                    xuVodControlView.controlWrapper.toggleFullScreenByVideoSize(scanForActivity);
                    return;
                }
                return;
        }
    }
}
