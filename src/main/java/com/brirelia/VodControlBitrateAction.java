/*
 * Click handlers for two buttons on the player's control bar, chosen by mode. Mode 0 toggles
 * on-screen comments: it flips the selection state, animates the comment text in or out, and
 * reports the new state to the detail activity through the control listener. Any other mode lets
 * the activity's login check run only once the video has played for at least 500 position units;
 * before that it shows a wait toast.
 */
package com.brirelia;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.prinolix.detail.DetailPlayerListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.velvinia.callbacks.UiTask;
import com.pridalio.ToastUtil;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VodControlBitrateAction implements Function1 {
    public final int mode;
    public final XuVodControlBitrateView controlView;

    public VodControlBitrateAction(XuVodControlBitrateView view, int i) {
        this.mode = i;
        this.controlView = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        XuVodControlBitrateView xuVodControlBitrateView = this.controlView;
        int i = this.mode;
        View it = (View) obj;
        switch (i) {
            case 0:
                int i2 = XuVodControlBitrateView.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(it, "it");
                // The new state is the inverse of danmakuImage's selection but is written to the
                // clicked view, so the toggle works only while the two are the same view.
                boolean z = !xuVodControlBitrateView.danmakuImage.isSelected();
                it.setSelected(z);
                View view = xuVodControlBitrateView.danmakuText;
                if (z) {
                    view.setVisibility(View.VISIBLE);
                    view.startAnimation(AnimationUtils.loadAnimation(xuVodControlBitrateView.getContext(), R.anim.barrage_show));
                } else {
                    view.startAnimation(AnimationUtils.loadAnimation(xuVodControlBitrateView.getContext(), R.anim.barrage_hide));
                    view.postDelayed(new UiTask(xuVodControlBitrateView, 21), 300L);
                }
                VodDetailCallback vodDetailCallback = xuVodControlBitrateView.controlListener;
                if (vodDetailCallback != null) {
                    DetailPlayerListener detailPlayerListener = (DetailPlayerListener) vodDetailCallback;
                    int i3 = VodDetailActivity.INITIAL_VALUE;
                    // The second argument is always false from this button.
                    detailPlayerListener.activity.setDanmakuVisible(z, false);
                }
                return unit;
            default:
                int i4 = XuVodControlBitrateView.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(it, "it");
                VodDetailCallback vodDetailCallback2 = xuVodControlBitrateView.controlListener;
                if (vodDetailCallback2 != null) {
                    VodDetailActivity vodDetailActivity = ((DetailPlayerListener) vodDetailCallback2).activity;
                    BaseVideoView baseVideoView = vodDetailActivity.videoView;
                    // A missing video view counts as not started and gets the same toast as a
                    // position under 500, for example 320.
                    if (baseVideoView == null || baseVideoView.getCurrentPosition() < 500) {
                        ToastUtil.showTextToast(vodDetailActivity, "请等待视频播放");
                    } else {
                        vodDetailActivity.checkLoginState();
                    }
                }
                return unit;
        }
    }
}
