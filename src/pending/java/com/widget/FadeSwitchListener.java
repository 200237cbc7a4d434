/*
 * Finishes a fade between two text views and records the result on an Indicator. On start the
 * incoming view is made visible at zero alpha. On end the indicator takes endState and drops its
 * animator reference, the outgoing view is hidden, and the incoming one is reset to full opacity
 * with no offset.
 */
package com.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class FadeSwitchListener extends AnimatorListenerAdapter {

    public final int clearTextOnEnd;

    public final TextView hiddenView;

    public final Indicator indicatorHolder;

    public final int endState;

    public final TextView shownView;

    public FadeSwitchListener(Indicator indicatorHolder, int endState, TextView hiddenView, int clearTextOnEnd, TextView shownView) {
        this.indicatorHolder = indicatorHolder;
        this.endState = endState;
        this.hiddenView = hiddenView;
        this.clearTextOnEnd = clearTextOnEnd;
        this.shownView = shownView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int endState = this.endState;
        Indicator indicator = this.indicatorHolder;
        indicator.state = endState;
        indicator.animator = null;
        TextView hidden = this.hiddenView;
        if (hidden != null) {
            // 4 is View.INVISIBLE, so the view keeps its layout space.
            hidden.setVisibility(4);
            // The label is cleared only when clearTextOnEnd is exactly 1 and a hidden view was
            // given.
            if (this.clearTextOnEnd == 1 && indicator.label != null) {
                indicator.label.setText(null);
            }
        }
        TextView shown = this.shownView;
        if (shown != null) {
            // The view is reset here so it ends fully shown even when the animation stops early.
            shown.setTranslationY(0.0f);
            shown.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView shown = this.shownView;
        if (shown != null) {
            shown.setVisibility(0);
            shown.setAlpha(0.0f);
        }
    }
}
