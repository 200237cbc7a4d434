/*
 * Contract for objects that render an indicator onto a supplied Android Canvas.
 */
package com.selrovan;

import android.graphics.Canvas;

public interface IndicatorDrawer {
    void draw(Canvas canvas);
}
