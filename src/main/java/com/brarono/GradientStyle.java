/*
 * Mutable holder of gradient colors, orientation, corner radius, stroke offset and shadow
 * settings.
 */
package com.brarono;

import android.graphics.drawable.GradientDrawable;

public final class GradientStyle {

    public int[] colors;

    public GradientDrawable.Orientation orientation;

    public float cornerRadius;

    public float strokeOffset;

    public float shadowSpread;

    public int shadowColor;
}
