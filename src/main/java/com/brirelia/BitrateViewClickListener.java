/*
 * Routes clicks from the bitrate control view to player actions, with one listener class serving
 * several buttons through an integer mode fixed at construction. Modes 0 to 5 read the view's
 * controlListener, cast it to DetailPlayerListener and act on that listener's activity and view
 * model. Depending on the mode, that means the next episode, the fullscreen UI, an episode or
 * speed popup, or a reload event. When the view reports fullscreen with a landscape video, popups
 * open at the window's right edge; otherwise a non-popup path runs. A null controlListener makes
 * those modes do nothing, while the default mode works through the view's controlWrapper instead.
 */
package com.brirelia;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valdatia.ViewBindings;
import com.velvinia.binding.GoSourceBinding;
import com.prinolix.detail.DetailPlayerListener;
import com.prinolix.detail.EpisodeSelectPopup;
import com.prinolix.detail.SpeedPopup;
import com.beldania.DetailController;
import com.prinolix.detail.VodSettingDialog;
import com.lantavel.KeyboardUtils;
import com.net.ping.AppUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.scroll.ScrollRunnable;
import com.jalderen.PlayerSettings;
import android.text.TextUtils;
import com.pridalio.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.util.PlayerUtils;

public final class BitrateViewClickListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick: values 0 to 5 pick a specific action, and any other value
     * falls to the fullscreen toggle.
     */
    public final int mode;
    /**
     * Its controlListener, fullscreen flags and controlWrapper are read at click time, so each
     * click sees the view's current state.
     */
    public final XuVodControlBitrateView target;

    public BitrateViewClickListener(XuVodControlBitrateView xuVodControlBitrateView, int i) {
        this.mode = i;
        this.target = xuVodControlBitrateView;
    }

    @Override
    public final void onClick(View view) {
        VodDetailCallback vodDetailCallback;
        VodDetailActivity vodDetailActivity;
        XuVodControlBitrateView xuVodControlBitrateView = target;
        switch (mode) {
            case 0:
                vodDetailCallback = xuVodControlBitrateView.controlListener;
                if (vodDetailCallback != null) {
                    DetailPlayerListener detailPlayerListener = (DetailPlayerListener) vodDetailCallback;
                    int defaultValue = VodDetailActivity.INITIAL_VALUE;
                    vodDetailActivity = detailPlayerListener.activity;
                    // Advances only when the view model reports a following episode; on the last
                    // one, a toast is shown and nothing else changes.
                    if (vodDetailActivity.getViewModel().hasNextEpisode()) {
                        vodDetailActivity.getViewModel().playNextEpisode();
                        return;
                    }
                    ToastUtil.showToast(vodDetailActivity, R.string.video_toast_end_episode);
                    return;
                }
                return;
            case 1:
                vodDetailCallback = xuVodControlBitrateView.controlListener;
                if (vodDetailCallback != null) {
                    // Fullscreen UI is requested only when both flags are true; for example,
                    // fullscreen with a portrait video passes false.
                    boolean z = xuVodControlBitrateView.isFullScreen;
                    boolean z2 = xuVodControlBitrateView.isLandscapeVideo ?
                            true :
                            false;
                    DetailPlayerListener detailPlayerListener2 = (DetailPlayerListener) vodDetailCallback;
                    int defaultValue2 = VodDetailActivity.INITIAL_VALUE;
                    detailPlayerListener2.activity.setFullscreenUi(z && z2);
                    return;
                }
                return;
            case 2:
                vodDetailCallback = xuVodControlBitrateView.controlListener;
                if (vodDetailCallback != null) {
                    boolean z3 = xuVodControlBitrateView.isFullScreen;
                    boolean z4 = xuVodControlBitrateView.isLandscapeVideo ?
                            true :
                            false;
                    vodDetailActivity = ((DetailPlayerListener) vodDetailCallback).activity;
                    // Fullscreen landscape opens the episode popup over the window; every other
                    // combination emits a reload event to the view model instead.
                    if (z3 && z4) {
                        String str = "getDecorView(...)";
                        EpisodeSelectPopup episodeSelectPopup = (EpisodeSelectPopup) vodDetailActivity.keyLazy4.getValue();
                        View decorView = vodDetailActivity.getWindow().getDecorView();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView, str);
                        String str2 = vodDetailActivity.getViewModel().sourceName;
                        String str3 = vodDetailActivity.getViewModel().tag;
                        int i = vodDetailActivity.getViewModel().episodeIndex;
                        List episodesWithSelection = vodDetailActivity.getViewModel().episodesWithSelection();
                        episodeSelectPopup.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "siteName");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "sourceTag");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodesWithSelection, "data");
                        GoSourceBinding binding = episodeSelectPopup.getBinding();
                        // An empty source name falls back to a fixed placeholder label, so the
                        // field is never left blank.
                        binding.txtSource.setText(str2.length() == 0 ?
                                "未知" :
                                str2);
                        TextView textView = binding.txtTag;
                        textView.setText(str3);
                        // An empty tag takes no space in the layout.
                        textView.setVisibility(TextUtils.isEmpty(str3) ?
                                View.GONE :
                                View.VISIBLE);
                        // The local flag is reused here and now means a long list: 59 entries hide
                        // the go-to row, and 60 or more show it.
                        z3 = episodesWithSelection.size() >= 60;
                        binding.lytGo.setVisibility(z3 ?
                                View.VISIBLE :
                                View.GONE);
                        // When the row is shown, its input is cleared and the soft keyboard
                        // hidden, so an earlier entry does not carry over.
                        if (z3) {
                            episodeSelectPopup.getBinding().txtGo.setText("");
                            KeyboardUtils.hideSoftInput(episodeSelectPopup.getBinding().txtGo);
                        }
                        binding.txtTitle.setSelected(false);
                        // Data is set before the scroll is posted, so the scroll acts on the new
                        // list contents.
                        ViewBindings.setData(episodeSelectPopup.getEpisodeAdapter(), episodesWithSelection);
                        episodeSelectPopup.columnCount = i;
                        // The scroll target is one less than the episode index (index 5 scrolls to
                        // position 4), while columnCount keeps the unreduced value.
                        i--;
                        // A scroll is scheduled only when the adapter holds more than 12 items;
                        // for 12 or fewer, none is posted.
                        if (episodeSelectPopup.getEpisodeAdapter().items.size() > 12) {
                            // post defers the scroll to the list's message queue, so it runs after
                            // the current work on the main thread.
                            episodeSelectPopup.getBinding().list.post(new ScrollRunnable(i, 7, episodeSelectPopup));
                        }
                        // Gravity 5 is Gravity.RIGHT, so the popup opens against the right edge of
                        // the decor view with no offset.
                        episodeSelectPopup.showAtLocation(decorView, 5, 0, 0);
                        return;
                    }
                    int defaultValue3 = VodDetailActivity.INITIAL_VALUE;
                    DetailController viewModel = vodDetailActivity.getViewModel();
                    // The event carries no data, and each click emits a separate instance.
                    Object event = new Object();
                    viewModel.reloadEvents.emit(event);
                    return;
                }
                return;
            case 3:
                vodDetailCallback = xuVodControlBitrateView.controlListener;
                if (vodDetailCallback != null) {
                    boolean z5 = xuVodControlBitrateView.isFullScreen;
                    boolean z6 = xuVodControlBitrateView.isLandscapeVideo;
                    DetailPlayerListener detailPlayerListener3 = (DetailPlayerListener) vodDetailCallback;
                    // Both flags are logged through the error logger before the popup-or-dialog
                    // choice is made.
                    AppUtils.logError("onShowSpeed " + z5 + " | " + z6);
                    VodDetailActivity vodDetailActivity2 = detailPlayerListener3.activity;
                    // Fullscreen landscape shows the speed popup filled with speed options;
                    // otherwise the settings dialog held by the activity is refreshed.
                    if (z5 && z6) {
                        SpeedPopup speedPopup = (SpeedPopup) vodDetailActivity2.keyLazy3.getValue();
                        View decorView2 = vodDetailActivity2.getWindow().getDecorView();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView2, "getDecorView(...)");
                        // Options are fetched on each click, so the popup matches the current
                        // player settings.
                        ArrayList speedOptions = PlayerSettings.currentSpeedOptions();
                        ViewBindings.setData(speedPopup.getAdapter(), speedOptions);
                        speedPopup.showAtLocation(decorView2, 5, 0, 0);
                    } else {
                        int defaultValue4 = VodDetailActivity.INITIAL_VALUE;
                        ((VodSettingDialog) vodDetailActivity2.sensorHelper.getValue()).refresh();
                    }
                }
                return;
            case 4:
                vodDetailCallback = xuVodControlBitrateView.controlListener;
                // Forwards both flags unchanged; mode 5 below does exactly the same.
                if (vodDetailCallback != null) {
                    ((DetailPlayerListener) vodDetailCallback).onFullscreenChanged(
                            xuVodControlBitrateView.isFullScreen, xuVodControlBitrateView.isLandscapeVideo);
                    return;
                }
                return;
            case 5:
                vodDetailCallback = xuVodControlBitrateView.controlListener;
                if (vodDetailCallback != null) {
                    ((DetailPlayerListener) vodDetailCallback).onFullscreenChanged(
                            xuVodControlBitrateView.isFullScreen, xuVodControlBitrateView.isLandscapeVideo);
                    return;
                }
                return;
            default:
                int initialState = XuVodControlBitrateView.INITIAL_STATE;
                // The hosting activity is found by walking the view's context, and the wrapper
                // decides the fullscreen change from the video size; with no wrapper, the click is
                // ignored.
                Activity scanForActivity = PlayerUtils.scanForActivity(xuVodControlBitrateView.getContext());
                if (xuVodControlBitrateView.controlWrapper != null) {
                    xuVodControlBitrateView.controlWrapper.toggleFullScreenByVideoSize(scanForActivity);
                    return;
                }
                return;
        }
    }
}
