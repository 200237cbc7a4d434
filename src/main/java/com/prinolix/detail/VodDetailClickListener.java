/*
 * Click listener shared by several detail-screen buttons, choosing its action from the int given
 * at construction. 0 shows loading and calls detailPlay, 1 finishes the activity, 2 enters
 * picture-in-picture, 3 opens the settings UI, and any other value pauses playback and hands off
 * to casting.
 */
package com.prinolix.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.detail.VodDetailActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VodDetailClickListener implements View.OnClickListener {
    public final int action;
    public final VodDetailActivity activity;

    public VodDetailClickListener(VodDetailActivity vodDetailActivity, int i) {
        this.action = i;
        this.activity = vodDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        VodDetailActivity vodDetailActivity = this.activity;
        switch (this.action) {
            case 0: {
                int mode = VodDetailActivity.DEFAULT_MODE;
                // Loading is shown before detailPlay is requested.
                vodDetailActivity.getStateView().showLoading();
                vodDetailActivity.getViewModel().detailPlay();
                return;
            }
            case 1: {
                int mode = VodDetailActivity.DEFAULT_MODE;
                vodDetailActivity.finish();
                return;
            }
            case 2: {
                int mode = VodDetailActivity.DEFAULT_MODE;
                vodDetailActivity.enterPip();
                return;
            }
            case 3:
                // In portrait the settings popup is shown against the window's decor view.
                // Otherwise the VodSettingDialog held by sensorHelper is refreshed instead.
                if (vodDetailActivity.isPortrait) {
                    VodSettingPopup access$getSettingsPopup = (VodSettingPopup) vodDetailActivity.settingsPopup.getValue();
                    View decorView = vodDetailActivity.getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    access$getSettingsPopup.showAt(decorView);
                    return;
                }
                ((VodSettingDialog) vodDetailActivity.sensorHelper.getValue()).refresh();
                return;
            default: {
                int mode = VodDetailActivity.DEFAULT_MODE;
                BaseVideoView access$getMVideoView$p = vodDetailActivity.mVideoView;
                // Casting needs the video view: it is paused, the cast view's title is set to an
                // empty string, then shareToCast runs. Without a view, the unassigned-property
                // exception is thrown.
                if (access$getMVideoView$p != null) {
                    access$getMVideoView$p.pause();
                    vodDetailActivity.getCastView().setTitle("");
                    vodDetailActivity.shareToCast();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
        }
    }
}
