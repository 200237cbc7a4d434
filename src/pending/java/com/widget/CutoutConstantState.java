/*
 * Shared state for CutoutDrawable that adds a cutout rectangle to the shape state; newDrawable
 * builds a drawable bound to this state, and copies made with the copy constructor refer to the
 * same RectF.
 */
package com.widget;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CutoutConstantState extends com.brarono.ShapeDrawableState {

    public final RectF bounds;

    public CutoutConstantState(com.brarono.ShapeModel shapeModel, RectF bounds) {
        super(shapeModel);
        this.bounds = bounds;
    }

    @Override
    public final Drawable newDrawable() {
        // The drawable's state field is assigned here, so each drawable made this way shares this
        // instance.
        CutoutDrawable cutoutDrawable = new CutoutDrawable(this);
        cutoutDrawable.state = this;
        cutoutDrawable.invalidateSelf();

        return cutoutDrawable;
    }

    public CutoutConstantState(CutoutConstantState other) {
        super(other);
        this.bounds = other.bounds;
    }
}
