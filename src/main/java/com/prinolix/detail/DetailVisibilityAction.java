/*
 * Adapts a two-flag callback into a bitrate UI update. When both flags are true, it shows the
 * bitrate popup over the activity window with a freshly built play URL list. Otherwise that list
 * is pushed into the bitrate dialog. The mode field picks a branch, but both branches run the same
 * steps.
 */
package com.prinolix.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.solrenix.film.video.ui.detail.VodDetailActivity;

public final class DetailVisibilityAction implements Function2 {
    public final int mode;
    public final VodDetailActivity activity;

    public DetailVisibilityAction(VodDetailActivity vodDetailActivity, int i) {
        this.mode = i;
        this.activity = vodDetailActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        VodDetailActivity vodDetailActivity = this.activity;
        int i = this.mode;
        // Both arguments must be Boolean: a null fails on unboxing with a NullPointerException,
        // and any other type fails the cast.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        boolean booleanValue2 = ((Boolean) p2).booleanValue();
        switch (i) {
            case 0:
                int i2 = VodDetailActivity.INITIAL_VALUE;
                // The popup needs both flags true, so for example (true, false) goes to the dialog
                // branch.
                if (booleanValue && booleanValue2) {
                    BitratePopup bitratePopup = (BitratePopup) vodDetailActivity.bitratePopupLazy.getValue();
                    View decorView = vodDetailActivity.getWindow().getDecorView();
                    // The decor view is checked for null before it serves as the popup's anchor.
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    bitratePopup.showItems(decorView, vodDetailActivity.getViewModel().buildPlayUrlItems());
                } else {
                    ((BitrateDialog) vodDetailActivity.bitrateDialogLazy.getValue()).setItems(vodDetailActivity.getViewModel().buildPlayUrlItems());
                }
                // Returns Unit so that the callback satisfies Function2's Object result.
                return unit;
            default:
                int i3 = VodDetailActivity.INITIAL_VALUE;
                if (booleanValue && booleanValue2) {
                    BitratePopup bitratePopup2 = (BitratePopup) vodDetailActivity.bitratePopupLazy.getValue();
                    View decorView2 = vodDetailActivity.getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView2, "getDecorView(...)");
                    bitratePopup2.showItems(decorView2, vodDetailActivity.getViewModel().buildPlayUrlItems());
                } else {
                    ((BitrateDialog) vodDetailActivity.bitrateDialogLazy.getValue()).setItems(vodDetailActivity.getViewModel().buildPlayUrlItems());
                }
                return unit;
        }
    }
}
