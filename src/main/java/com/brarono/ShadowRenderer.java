/*
 * Paints a soft shadow around a rectangle. It draws four quarter-circle radial gradients at the
 * corners and four linear-gradient strips along the edges. drawShadow places each piece from the
 * box and its four per-corner offsets. Both helpers read the three color fields and rewrite static
 * color arrays shared by all instances, so the colors must be set before drawShadow runs.
 */
package com.brarono;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowRenderer {

    public final Paint radialPaint;

    public final Paint linearPaint;

    /**
     * Thickness of the shadow band at both the corners and the edges; drawShadow draws nothing
     * when it is zero or negative.
     */
    public float cornerRadius;

    /**
     * Color at the box boundary; endColor sits at the band's outer edge and centerColor halfway
     * between.
     */
    public int startColor;

    public int endColor;

    public int centerColor;

    public ShadowRenderer() {
        this.radialPaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        this.radialPaint.setStyle(Paint.Style.FILL);
        this.linearPaint = new Paint(this.radialPaint);
    }

    public final void drawShadow(Canvas c, RectF b, float offsetTL, float offsetTR, float offsetBR, final float offsetBL) {
        Intrinsics.checkNotNullParameter(b, "b");
        if (this.cornerRadius <= 0) {
            return;
        }
        // Each corner center sits its offset inside the box, so the transparent inner disc of that
        // radius ends exactly at the box edge.
        this.drawRadialCorner(c, b.left + offsetTL, b.top + offsetTL, offsetTL, this.cornerRadius, 180.0f);
        this.drawRadialCorner(c, b.left + offsetBL, b.bottom - offsetBL, offsetBL, this.cornerRadius, 90.0f);
        this.drawRadialCorner(c, b.right - offsetTR, b.top + offsetTR, offsetTR, this.cornerRadius, 270.0f);
        this.drawRadialCorner(c, b.right - offsetBR, b.bottom - offsetBR, offsetBR, this.cornerRadius, 0.0f);
        // Edges run clockwise between corner tangent points, so after rotation each strip's
        // negative-y side lies outside the box.
        this.drawLinearEdge(c, b.left + offsetTL, b.top, b.right - offsetTR, b.top, this.cornerRadius, 0.0f);
        this.drawLinearEdge(c, b.left, b.bottom - offsetBL, b.left, b.top + offsetTL, this.cornerRadius, 270.0f);
        this.drawLinearEdge(c, b.right - offsetBR, b.bottom, b.left + offsetBL, b.bottom, this.cornerRadius, 180.0f);
        this.drawLinearEdge(c, b.right, b.top + offsetTR, b.right, b.bottom - offsetBR, this.cornerRadius, 90.0f);
    }

    public final void drawLinearEdge(final Canvas c, final float startX, final float startY, final float endX, final float endY, final float radius, final float angle) {
        // The strip spans the edge length along x and the band above the x-axis, shading from
        // endColor at -radius to startColor at 0.
        final RectF rectF = new RectF(0.0f, -radius, (float)Math.hypot(endX- startX, endY - startY), 0.0f);
        ShadowRenderer.linearColors[0] = this.endColor;
        ShadowRenderer.linearColors[1] = this.centerColor;
        ShadowRenderer.linearColors[2] = this.startColor;
        final Paint linearPaint = this.linearPaint;
        linearPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, ShadowRenderer.linearColors, ShadowRenderer.linearStops, Shader.TileMode.CLAMP));
        c.save();
        c.translate(startX, startY);
        c.rotate(angle);
        c.drawRect(rectF, linearPaint);
        c.restore();
    }

    public final void drawRadialCorner(final Canvas c, final float cx, final float cy, final float radius1, final float cornerRadius, final float startAngle) {
        final float radius2 = radius1 + cornerRadius;
        radialColors[0] = Color.TRANSPARENT;
        radialColors[1] = Color.TRANSPARENT;
        radialColors[2] = this.startColor;
        radialColors[3] = this.centerColor;
        radialColors[4] = this.endColor;
        // offset equals radius1 / radius2; radius1 10 and cornerRadius 10 give stops 0, 0.5, 0.5,
        // 0.75, 1, transparent inside 10 px.
        final float offset = 1.0f - cornerRadius / radius2;
        radialStops[1] = offset;
        radialStops[2] = offset;
        radialStops[3] = (1.0f - offset) / 2.0f + offset;
        final Paint radialPaint = this.radialPaint;

        radialPaint.setShader(new RadialGradient(cx, cy, radius2, radialColors, radialStops, Shader.TileMode.CLAMP));
        c.save();
        // A 90-degree pie wedge; startAngle 180 covers top-left, 90 bottom-left, 270 top-right and
        // 0 bottom-right.
        c.drawArc(new RectF(cx - radius2, cy - radius2, cx + radius2, cy + radius2), startAngle, 90.0f, true, radialPaint);
        c.restore();
    }

    public static final int[] linearColors = new int[] { 0, 0, 0 };
    public static final float[] linearStops = new float[] { 0.0f, 0.5f, 1.0f };
    public static final int[] radialColors = new int[] { 0, 0, 0, 0, 0 };
    public static final float[] radialStops = new float[] { 0.0f, 0.0f, 0.0f, 0.5f, 1.0f };
}
