/*
 * Click handler for the player activity, with the action picked by kind. Kind 0 retries through
 * the state manager and posts a new detail event, 1 finishes the activity, 2 opens the settings,
 * and any other value enters picture-in-picture mode.
 */
package com.prinolix.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;

public final class VodPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final VodPlayerActivity activity;

    public VodPlayerClickListener(VodPlayerActivity vodPlayerActivity, int i) {
        this.kind = i;
        this.activity = vodPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        VodPlayerActivity vodPlayerActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = VodPlayerActivity.DEFAULT_ZERO;
                vodPlayerActivity.getStateManager().retry();
                vodPlayerActivity.getViewModel().detailEvent.post(new Object());
                return;
            case 1:
                int i2 = VodPlayerActivity.DEFAULT_ZERO;
                vodPlayerActivity.finish();
                return;
            case 2:
                // With pipKeepsPlayback set, the settings popup is shown anchored at the window's
                // decor view. Otherwise the settings dialog is refreshed, and refresh also shows
                // it.
                if (vodPlayerActivity.pipKeepsPlayback) {
                    VodSettingPopup subtitleView = (VodSettingPopup) vodPlayerActivity.subtitleView.getValue();
                    View decorView = vodPlayerActivity.getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    subtitleView.showAt(decorView);
                } else {
                    ((VodSettingDialog) vodPlayerActivity.errorToast.getValue()).refresh();
                }
                return;
            default:
                int i3 = VodPlayerActivity.DEFAULT_ZERO;
                vodPlayerActivity.enterPipMode();
                return;
        }
    }
}
