/*
 * Places a drawable inline in text as an image span that can size the drawable and lay it out
 * against the surrounding font. getDrawable rebuilds and sizes the drawable according to sizeMode,
 * then caches it through a weak reference. getSize may set that size from the text first, then
 * reports the span width and rewrites the line's font metrics according to verticalAlign and
 * padding. draw shifts the canvas by the same alignment rules and the padding before painting the
 * drawable.
 */
package com.evmetec;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ScalableImageSpan extends ImageSpan {
    /**
     * Width from the last rebuild; with sizeMode 1 a non-zero value is kept on later rebuilds.
     */
    public int cachedWidth;
    /**
     * Values other than -1 and 1 make each rebuild use the drawable's intrinsic size.
     */
    public int sizeMode;
    public int cachedHeight;
    /**
     * Lets getDrawable reuse the sized drawable, and skip resizing, until the reference is
     * cleared.
     */
    public WeakReference drawableRef;
    /**
     * When positive, getSize applies it to the caller's paint, changing that paint for later use.
     */
    public int textSize;
    /**
     * Left and right widen the span; top and bottom shift the reported metrics and the drawing
     * position.
     */
    public final Rect padding = new Rect();
    /**
     * Filled by getSize only in sizeMode -1: twice the text width and the font's descent minus
     * ascent.
     */
    public final Rect fixedBounds = new Rect();
    /**
     * Modes 0 to 3 choose the placement in draw and getSize; the default 1 centres the image on
     * the text.
     */
    public int verticalAlign = 1;

    public ScalableImageSpan(Drawable drawable) {
        super(drawable);
        Intrinsics.checkNotNullParameter(drawable, "drawable");
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int offsetY;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // save and restore keep the translation below from affecting text drawn after the span.
        canvas.save();
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "drawable.bounds");
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int align = this.verticalAlign;
        // Bounds always start at 0,0 (see getDrawable), so mode 0 gives y minus the height and the
        // image bottom sits on the baseline. Mode 1 example: descent 5, ascent -20, bounds bottom
        // 30, y 100 gives -45/2 = -22, so offset 78. Mode 2 example: height 30, descent 6 gives
        // 100 - 27 = 73.
        if (align != 0) {
            if (align != 1) {
                if (align == 2) {
                    int boundsBottom = bounds.bottom;
                    int descent = fontMetricsInt.descent;
                    offsetY = y - (bounds.height() + boundsBottom - descent) / 2;
                } else if (align != 3) {
                    offsetY = 0;
                } else {
                    // Mode 3 puts the image top at the line top, moved down by the gap between the
                    // font's ascent and its top.
                    offsetY = (fontMetricsInt.ascent - fontMetricsInt.top) + top;
                }
            } else {
                offsetY = (fontMetricsInt.descent + fontMetricsInt.ascent - bounds.bottom) / 2 + y;
            }
        } else {
            int boundsBottom = bounds.bottom;
            offsetY = y - (bounds.height() + boundsBottom) / 2;
        }
        // x is moved right by the left padding, and y by the top padding minus the bottom padding.
        canvas.translate(this.padding.left + x, (offsetY - this.padding.bottom) + this.padding.top);
        getDrawable().draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable;
        Reference weakReference = this.drawableRef;
        // A cached drawable is returned as is, so changes to sizeMode or fixedBounds take effect
        // only after the reference is cleared.
        if (weakReference != null && (drawable = (Drawable) weakReference.get()) != null) {
            return drawable;
        }
        // ImageSpan returns the constructor's drawable, so every rebuild resizes that same object.
        Drawable baseDrawable = super.getDrawable();
        // sizeMode -1 uses the text-derived bounds, 1 keeps a previously cached size
        int mode = this.sizeMode;
        // Example with mode 1: a cachedWidth of 0 takes the intrinsic width, which later rebuilds
        // then keep.
        this.cachedWidth = mode != -1 ? mode != 1 ? baseDrawable.getIntrinsicWidth() : this.cachedWidth != 0 ? this.cachedWidth : baseDrawable.getIntrinsicWidth() : this.fixedBounds.width();
        int heightMode = this.sizeMode;
        this.cachedHeight = heightMode != -1 ? heightMode != 1 ? baseDrawable.getIntrinsicHeight() : this.cachedHeight != 0 ? this.cachedHeight : baseDrawable.getIntrinsicHeight() : this.fixedBounds.height();
        int width = this.cachedWidth;
        int height = this.cachedHeight;
        // A nine-patch is never set smaller than its intrinsic size.
        if (baseDrawable instanceof NinePatchDrawable) {
            width = Math.max(width, baseDrawable.getIntrinsicWidth());
            height = Math.max(height, baseDrawable.getIntrinsicHeight());
        }
        // The top-left corner at 0,0 is what the offset and width formulas in draw and getSize
        // rely on.
        baseDrawable.getBounds().set(0, 0, width, height);
        this.drawableRef = new WeakReference(baseDrawable);
        return baseDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // These metrics are read before any textSize change below, so they reflect the paint's
        // earlier size.
        Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        int size = this.textSize;
        if (size > 0) {
            paint.setTextSize(size);
        }
        // fixedBounds is set before getDrawable so that a rebuilt drawable uses the new text size.
        if (this.sizeMode == -1) {
            Rect rect = new Rect();
            paint.getTextBounds(String.valueOf(charSequence), start, end, rect);
            this.fixedBounds.set(0, 0, rect.width() * 2, paintMetrics.descent - paintMetrics.ascent);
        }
        Rect bounds = getDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "drawable.bounds");
        Rect padding = this.padding;
        // A null metrics object means the caller wants only the width.
        if (fontMetricsInt != null) {
            int height = bounds.height();
            int align = this.verticalAlign;
            if (align != 0) {
                if (align != 1) {
                    // Mode 1 example: ascent -20, descent 5, drawable height 35 and no padding
                    // give ascent -25 and descent 10, widening the line by 5 on each side. Mode 0
                    // reduces to ascent = -height minus the vertical padding, with descent 0. Any
                    // other value leaves ascent and descent unchanged.
                    if (align != 2) {
                        if (align == 3) {
                            fontMetricsInt.ascent = paintMetrics.ascent + padding.top;
                            fontMetricsInt.descent = fontMetricsInt.ascent + height + padding.bottom;
                        }
                    } else {
                        fontMetricsInt.ascent = -paintMetrics.descent - height - padding.top - padding.bottom;
                        fontMetricsInt.descent = 0;
                    }
                } else {
                    fontMetricsInt.ascent = paintMetrics.ascent - (height - (paintMetrics.descent - paintMetrics.ascent)) / 2 - padding.top;
                    fontMetricsInt.descent = fontMetricsInt.ascent + height + padding.bottom;
                }
            } else {
                fontMetricsInt.ascent = paintMetrics.descent - height - paintMetrics.descent - padding.top - padding.bottom;
                fontMetricsInt.descent = 0;
            }
            // Copying top and bottom makes the line height follow the span rather than the font.
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = fontMetricsInt.descent;
        }
        // Since bounds.left is 0, right is the drawable width.
        return bounds.right + padding.left + padding.right;
    }
}
