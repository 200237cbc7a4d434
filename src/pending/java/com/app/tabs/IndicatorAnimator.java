/*
 * Animates the two edges of an IndicatorView toward new positions, one edge after the other. run
 * uses the sign of direction to pick which edge moves first, builds two 100 ms ValueAnimators, and
 * gives each an IndicatorUpdateListener whose mode tells it which view field to write. The two
 * animators are chained in an AnimatorSet stored on the view, so the second edge starts only once
 * the first has finished.
 */
package com.app.tabs;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

public final class IndicatorAnimator implements Runnable {
    public final IndicatorView view;
    public final int direction;
    public final float targetBottom;
    public final float targetTop;

    /**
     * Only the sign of prevTab is used, stored as direction; the two targets are end values for
     * indicatorBottom and indicatorTop.
     */
    public IndicatorAnimator(IndicatorView view, int prevTab, float targetBottom, float targetTop) {
        this.view = view;
        this.direction = prevTab;
        this.targetBottom = targetBottom;
        this.targetTop = targetTop;
    }

    @Override
    public final void run() {
        ValueAnimator valueAnimatorA = null;
        ValueAnimator valueAnimatorB;
        float targetTop = this.targetTop;
        float targetBottom = this.targetBottom;
        // Start values are read from the view when run executes, not when the task is built, so a
        // posted task starts from wherever the edges are at that moment.
        final IndicatorView view = this.view;
        int direction = this.direction;
        // The edge on the side of movement leads, the other edge follows after it.
        if (direction > 0) {
            // Example: with direction 1, indicatorBottom 40 and targetBottom 80, the bottom moves
            // from 40 to 80 in the first 100 ms, then the top moves to targetTop in the next 100
            // ms.
            valueAnimatorA = ValueAnimator.ofFloat(view.indicatorBottom, targetBottom).setDuration(100);
            valueAnimatorA.addUpdateListener(new IndicatorUpdateListener(this,0));
            valueAnimatorB = ValueAnimator.ofFloat(view.indicatorTop, targetTop).setDuration(100);
            valueAnimatorB.addUpdateListener(new IndicatorUpdateListener(this, 1));
        } else if (direction < 0) {
            valueAnimatorA = ValueAnimator.ofFloat(view.indicatorTop, targetTop).setDuration(100);
            valueAnimatorA.addUpdateListener(new IndicatorUpdateListener(this, 2));
            valueAnimatorB = ValueAnimator.ofFloat(view.indicatorBottom, targetBottom).setDuration(100);
            valueAnimatorB.addUpdateListener(new IndicatorUpdateListener(this, 3));
        } else {
            // With direction 0 neither animator exists, so nothing is built or started and the
            // view's animatorSet is left as it was.
            valueAnimatorB = null;
        }

        // Checking A alone is enough because A and B are either both set or both null.
        if (valueAnimatorA != null) {
            // The new set replaces the reference in view.animatorSet; B plays after A, so the
            // whole move takes 200 ms.
            view.animatorSet = new AnimatorSet();
            view.animatorSet.play(valueAnimatorB).after(valueAnimatorA);
            view.animatorSet.start();
        }

    }
}
