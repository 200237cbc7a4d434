/*
 * Makes bottom-anchored, full-width dialogs that slide up over 250 ms when shown, slide back down
 * over 250 ms when dismissed, and close on a touch outside. The constructor hands both animations
 * to AnimatedDialog, which runs them, and sizes the window to full width with wrap-content height.
 * setHeightRatio can later replace that height with a share of the screen's height.
 */
package com.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlideDialog extends AnimatedDialog {

    public SlideDialog(Context context, int themeResId) {
        // Style 0 makes AnimatedDialog resolve the theme's dialogTheme attribute.
        super(context, 0);
        
        // Y starts one full own height below the final place (1.0 relative to self) and ends at 0,
        // so the dialog rises from the bottom edge; X does not move.
        TranslateAnimation showAnimation = new TranslateAnimation(
            Animation.ABSOLUTE,
            0.0F,
            Animation.ABSOLUTE,
            0.0F,
            Animation.RELATIVE_TO_SELF,
            1.0F,
            Animation.RELATIVE_TO_SELF,
            0.0F
        );
        showAnimation.setDuration(250L);
        
        // Mirror of the show animation: from 0 down by the dialog's own height, so it leaves
        // through the bottom edge.
        TranslateAnimation hideAnimation = new TranslateAnimation(
            Animation.ABSOLUTE,
            0.0F,
            Animation.ABSOLUTE,
            0.0F,
            Animation.RELATIVE_TO_SELF,
            0.0F,
            Animation.RELATIVE_TO_SELF,
            1.0F
        );
        hideAnimation.setDuration(250L);
        
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
        
        Window window = getWindow();
        
        if (window != null) {
            // Pins the window to the bottom and stretches it across the width, with the height
            // following the content.
            window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            window
                .getDecorView()
                .setLayoutParams(
                    new WindowManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                );
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        
        // Outside taps then go through AnimatedDialog's touch handling to dismiss, playing the
        // hide animation.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Makes the dialog ratio of the screen's height tall (0.6 gives three fifths), still full
     * width at the bottom.
     */
    public final void setHeightRatio(float ratio) {
        Window window = getWindow();
        if (window != null) {
            // A 2400 pixel tall display with ratio 0.6 gives 1440 pixels; the cast drops any
            // fraction.
            int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * ratio);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }
}
