/*
 * Listens to a ValueAnimator in one of two modes set by the constructor. Mode 0 hands the
 * animator's interpolated fraction and both views to a ViewTransition on every frame. Mode 1 reads
 * the animated value, has CrossFade.computeAlphas fill a two-slot array, and applies slot 0 to the
 * first menu view and slot 1 to the second.
 */
package com.quavotor;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.alvivel.CrossFade;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // 0 applies a view transition, 1 cross-fades two menu views
    public final int kind;
    public final View firstView;
    public final View secondView;
    /**
     * Holds a ViewTransition in mode 0 or a float[2] in mode 1, and the switch casts it to match.
     */
    public final Object state;

    public AlphaAnimationListener(ActionMenuView actionMenuView, ActionMenuView actionMenuView2) {
        this.kind = 1;
        this.firstView = actionMenuView;
        this.secondView = actionMenuView2;
        // Allocated once and overwritten each frame, so no array is created per update.
        this.state = new float[2];
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.state;
        View view = this.secondView;
        View view2 = this.firstView;
        switch (i) {
            case 0:
                // The interpolated fraction from 0 to 1, not the animated value used by mode 1.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ((ViewTransition) obj).update(view2, view, animatedFraction);
                return;
            default:
                float[] fArr = (float[]) obj;
                // The animator must produce Float values, as from ValueAnimator.ofFloat, or this
                // cast throws.
                CrossFade.computeAlphas(fArr, ((Float) valueAnimator.getAnimatedValue()).floatValue());
                ActionMenuView actionMenuView = (ActionMenuView) view2;
                // A null view is skipped, but the alphas are still computed so the other view
                // stays in step.
                if (actionMenuView != null) {
                    actionMenuView.setAlpha(fArr[0]);
                }
                ActionMenuView actionMenuView2 = (ActionMenuView) view;
                if (actionMenuView2 != null) {
                    actionMenuView2.setAlpha(fArr[1]);
                    return;
                }
                return;
        }
    }

    public AlphaAnimationListener(ViewTransition transition, View view, View view2) {
        this.kind = 0;
        this.state = transition;
        this.firstView = view;
        this.secondView = view2;
    }
}
