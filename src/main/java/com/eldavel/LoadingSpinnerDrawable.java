/*
 * Draws twelve capsule-shaped ticks evenly around the centre of the bounds with the inherited
 * Paint at rising alpha, and turns the whole ring in 30-degree steps. The animator built in the
 * constructor drives onAnimationUpdate, which snaps the value, stores it in rotation and
 * invalidates so that draw runs again. start registers that listener, and stop removes it before
 * cancelling. The tick path is rebuilt only when the bounds size changes.
 */
package com.eldavel;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class LoadingSpinnerDrawable extends DelegatingDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int cachedHeight;
    public int cachedWidth;
    public final ValueAnimator animator;
    public int rotation;
    public final Path tickPath;

    public LoadingSpinnerDrawable() {
        super(0);
        this.cachedWidth = 0;
        this.cachedHeight = 0;
        this.rotation = 0;
        this.tickPath = new Path();
        // Runs from 30 to 3600 over 10 seconds with a null interpolator, which ValueAnimator
        // treats as linear. After snapping, rotation advances 30 degrees roughly every 84 ms.
        ValueAnimator ofInt = ValueAnimator.ofInt(30, 3600);
        this.animator = ofInt;
        ofInt.setDuration(10000L);
        ofInt.setInterpolator(null);
        ofInt.setRepeatCount(-1);
        ofInt.setRepeatMode(1);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        float w = width;
        // Tick radius scales with width but never drops below 1. For width 44 it is 2, giving end
        // circles centred at x 34 and 42, so the tick spans x 32 to 44 at the right edge.
        float max = Math.max(1.0f, w / 22.0f);
        if (this.cachedWidth != width || this.cachedHeight != height) {
            Path path = this.tickPath;
            path.reset();
            float f = w - max;
            float f2 = height / 2.0f;
            Path.Direction direction = Path.Direction.CW;
            path.addCircle(f, f2, max, direction);
            float f3 = w - (max * 5.0f);
            path.addRect(f3, f2 - max, f, f2 + max, direction);
            path.addCircle(f3, f2, max, direction);
            this.cachedWidth = width;
            this.cachedHeight = height;
        }
        canvas.save();
        canvas.rotate(this.rotation, w / 2.0f, height / 2.0f);
        for (int i = 0; i < 12; i++) {
            ((Paint) this.delegate).setAlpha((i + 4) * 17);
            canvas.rotate(30.0f, w / 2.0f, height / 2.0f);
            canvas.drawPath(this.tickPath, (Paint) this.delegate);
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Animatable
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division snaps the value down to a multiple of 30, for example 3599 becomes
        // 3570, so the ring jumps one tick position at a time.
        this.rotation = (((Integer) valueAnimator.getAnimatedValue()).intValue() / 30) * 30;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Animatable
    public final void start() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator.isRunning()) {
            return;
        }
        valueAnimator.addUpdateListener(this);
        valueAnimator.start();
    }

    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator.isRunning()) {
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }
}
