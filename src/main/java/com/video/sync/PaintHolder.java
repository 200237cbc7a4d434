/*
 * Holds one shared Paint, created with flags value 3 when the class loads.
 */
package com.video.sync;

import android.graphics.Paint;

public abstract class PaintHolder {
    public static final Paint defaultPaint = new Paint(3);
}
