/*
 * Writes each animation frame's value into one edge of the owning IndicatorAnimator's view and
 * requests a redraw. mode picks the field: 0 and 3 write indicatorBottom, while 1 and 2 write
 * indicatorTop, which matches how IndicatorAnimator pairs its animators with edges.
 */
package com.app.tabs;

import android.animation.ValueAnimator;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch and writes indicatorBottom.
     */
    public final int mode;
    public final IndicatorAnimator owner;

    public IndicatorUpdateListener(IndicatorAnimator owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch(this.mode) {
            case 0:
                IndicatorAnimator indicatorAnimator = this.owner;
                // The animated value, a Float from ValueAnimator.ofFloat, is turned to text and
                // parsed back, which gives the same float.
                indicatorAnimator.view.indicatorBottom = Float.parseFloat(animation.getAnimatedValue().toString());
                // invalidate asks the view to redraw, so the new edge position shows on the next
                // frame.
                indicatorAnimator.view.invalidate();
                break;
            case 1:
                IndicatorAnimator indicatorAnimator2 = this.owner;
                indicatorAnimator2.view.indicatorTop = Float.parseFloat(animation.getAnimatedValue().toString());
                indicatorAnimator2.view.invalidate();
                break;
            // Mode 2 drives the leading top edge when direction is negative; it writes the same
            // field as mode 1.
            case 2:
                IndicatorAnimator indicatorAnimator3 = this.owner;
                indicatorAnimator3.view.indicatorTop = Float.parseFloat(animation.getAnimatedValue().toString());
                indicatorAnimator3.view.invalidate();
                break;
            default:
                IndicatorAnimator indicatorAnimator4 = this.owner;
                indicatorAnimator4.view.indicatorBottom = Float.parseFloat(animation.getAnimatedValue().toString());
                indicatorAnimator4.view.invalidate();
        }

    }
}
