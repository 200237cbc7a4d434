/*
 * Defines a replacement span that stands in for a range of text; both of its methods first require
 * non-null canvas and paint arguments, and getSize also reads the paint's font metrics and the
 * pixel bounds of the replaced range before it ends.
 */
package com.evmetec;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // checkNotNullParameter throws a NullPointerException naming the parameter when the
        // argument is null.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Always throws a NullPointerException
        throw null;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        Rect rect = new Rect();
        // Measures the replaced range start to end of the text, as a String, in the paint's
        // current font.
        paint.getTextBounds(String.valueOf(charSequence), start, end, rect);
        rect.width();
        int descent = paintMetrics.descent;
        // Always throws a NullPointerException
        throw null;
    }
}
