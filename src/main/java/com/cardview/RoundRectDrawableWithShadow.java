/*
 * Draws a card as two rounded rectangles with the same radius: a translucent black one shifted
 * down as the shadow, then the card colour on top. Both sit in cardBounds, which is worked out
 * again whenever the bounds change.
 */
package com.cardview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle inset from the bounds by the padding its shadow needs
 * (PaddingCalculator), with the shadow drawn as a translucent rounded rectangle behind it.
 */
public class RoundRectDrawableWithShadow extends Drawable {
    /**
     * radius and shadowSize are public; after changing shadowSize, call updateLayout(null) so that
     * cardBounds follows it.
     */
    public float radius;
    public float shadowSize;
    public boolean addCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardBounds = new RectF();

    public RoundRectDrawableWithShadow(int color, float radius, float shadowSize) {
        this.radius = radius;
        this.shadowSize = shadowSize;
        paint.setColor(color);
        // 0x37 out of 255 is about 22% alpha black.
        shadowPaint.setColor(Color.argb(0x37, 0, 0, 0));
    }

    /** Lays the card out in bounds, or in the current bounds when bounds is null. */
    public void updateLayout(Rect bounds) {
        Rect area = bounds != null ? bounds : getBounds();
        float vertical = shadowSize * 1.5f;
        // Bounds 0,0,200,100 with shadow 4 give 4,6,196,94.
        cardBounds.set(area.left + shadowSize, area.top + vertical, area.right - shadowSize, area.bottom - vertical);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateLayout(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Shifting down by half the shadow size lets the shadow show below the card; save and
        // restore keep the shift off the card itself.
        canvas.translate(0, shadowSize / 2);
        canvas.drawRoundRect(cardBounds, radius, radius, shadowPaint);
        canvas.restore();
        canvas.drawRoundRect(cardBounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // The shadow's base alpha is scaled by alpha: 128 gives 55 × 128 / 255 = 27 in integer
        // math.
        shadowPaint.setAlpha(0x37 * alpha / 255);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the card colour is filtered; the shadow stays black.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
