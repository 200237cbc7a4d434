/*
 * Draws a shape with a rectangular region left out, taking the rectangle from a shared
 * CutoutConstantState. The state field must be assigned before drawing or setting bounds, because
 * both read it.
 */
package com.widget;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class CutoutDrawable extends com.brarono.ShapeDrawableBase {

    public static final int DEFAULT_FLAGS = 0;

    public CutoutConstantState state;

    public CutoutDrawable(com.brarono.ShapeDrawableState drawableState) {
        super(drawableState);
    }

    public final void setRectBounds(float left, float top, float right, float bottom) {
        RectF bounds = this.state.bounds;
        // Updates and invalidates only when a coordinate changes, so repeated calls with the same
        // values cause no redraw.
        if (false == (left == bounds.left) || !(top == bounds.top) || !(right == bounds.right) || !(bottom == bounds.bottom)) {
            bounds.set(left, top, right, bottom);
            this.invalidateSelf();
        }
    }

    // Draws the shape with the cutout bounds clipped out.
    @Override
    public final void drawShape(Canvas canvas) {
        // An empty rectangle skips clipping and draws the full shape.
        if (this.state.bounds.isEmpty()) {
            super.drawShape(canvas);
        } else {
            // save and restore keep the clip from reaching later drawing on the same canvas.
            canvas.save();
            // API 26 and later clip through the helper; older versions use clipRect with
            // Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                ClipHelper.clipOutRect(canvas, this.state.bounds);
            } else {
                canvas.clipRect(this.state.bounds, Region.Op.DIFFERENCE);
            }

            super.drawShape(canvas);
            canvas.restore();
        }
    }

    @Override
    public final Drawable mutate() {
        // A new state object is created, but its bounds still refer to the same RectF as before.
        this.state = new CutoutConstantState(this.state);
        return this;
    }
}
