/*
 * A base dialog that slides in from the bottom of the screen and dims what lies behind it. The
 * constructor sets bottom gravity, 250 ms show and hide slides, and cancel on outside touch. It
 * also sets a window height derived from the screen height, and subclasses inherit all of this
 * setup.
 */
package com.prinolix.detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.FragmentActivity;

import com.ui.sheet.SlidingDialog;
import com.tips.TipActionHandler;

import kotlin.jvm.internal.Intrinsics;

public abstract class BottomPopup extends SlidingDialog {
    public BottomPopup(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Window window = getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM.
            window.setGravity(80);
        }
        // Y moves from one full own height below (1.0, relative to self) to the resting place
        // (0.0); the hide animation in the next steps runs the reverse.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0.0f, 0, 0.0f, 1, 1.0f, 1, 0.0f);
        translateAnimation.setDuration(250L);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0.0f, 0, 0.0f, 1, 0.0f, 1, 1.0f);
        translateAnimation2.setDuration(250L);
        this.showAnimation = translateAnimation;
        this.hideAnimation = translateAnimation2;
        // -2 is WRAP_CONTENT; the computed height at the end of the constructor replaces it.
        setWindowHeight(-2);
        setCanceledOnTouchOutside(true);
        Window window2 = getWindow();
        if (window2 != null) {
            // Flag 2 is FLAG_DIM_BEHIND, and 0.6 is the dim strength.
            window2.addFlags(2);
            window2.setDimAmount(0.6f);
        }
        setCanceledOnTouchOutside(true);
        int i = Resources.getSystem().getDisplayMetrics().heightPixels;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        int max = i - ((int) TipActionHandler.dpToPx(resources, 180));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        Resources resources2 = context2.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        // The height is the screen height minus 180 dp, but never less than 500 dp. If 180 dp is
        // 360 px and 500 dp is 1000 px, a 1600 px screen gives max(1240, 1000) = 1240 px, and a
        // 1200 px screen gives max(840, 1000) = 1000 px.
        setWindowHeight(Math.max(max, (int) TipActionHandler.dpToPx(resources2, Integer.valueOf(500))));
    }

    /** The inflated content (contentView), under the name the popups read it by. */
    public final View getPopupImplView() {
        return contentView;
    }
}
