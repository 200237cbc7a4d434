/*
 * Draws a tooltip bubble: a material shape with an arrow edge, plus one line of centered text.
 * getXOffset shifts the bubble sideways so it stays inside textBounds, less the margins.
 * createArrowEdge moves the arrow the opposite way so it still points at the same spot. draw
 * scales about a pivot, lifts the shape by the arrow size, and centers the text both ways.
 */
package com.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.textstyle.TextAppearance;
import com.ixleza.ProtoBuilderD;
import com.widget.BaseItemBinding;
import com.widget.ShapeAppearanceModel;
import com.widget.TextDrawableDelegate;
import com.brarono.EdgeTreatment;
import com.brarono.MaterialShapeDrawable;
import com.brarono.RoundedCornerTreatment;
import com.brarono.ShapeAppearanceBuilder;

public final class TooltipDrawable extends MaterialShapeDrawable implements TextDrawableDelegate {
    public final Context context;
    /**
     * scaleX, scaleY and pivotYFraction only affect the canvas transform in draw.
     */
    public float scaleX;
    public float scaleY;
    public CharSequence text;
    /**
     * Applied to the text paint only when a text appearance is set.
     */
    public float alpha;
    public final Rect textBounds;
    public float pivotYFraction;
    public int horizontalMargin;
    public int minWidth;
    public int minHeight;
    public int textPadding;
    public int edgePadding;
    public boolean updateShapeOnBoundsChange;
    /**
     * Serves both as the arrow treatment size and as the basis for the upward lift in draw.
     */
    public int cornerSize;
    public final Paint.FontMetrics fontMetrics;
    public final BaseItemBinding textHelper;
    public final ProtoBuilderD stateChangeListener;

    public TooltipDrawable(Context context, int defaultStyleAttrResId) {
        super(context, null, 0, defaultStyleAttrResId);
        this.fontMetrics = new Paint.FontMetrics();
        this.textHelper = new BaseItemBinding(this);
        this.stateChangeListener = new ProtoBuilderD(this, 1);
        this.textBounds = new Rect();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotYFraction = 0.5f;
        this.alpha = 1.0f;
        this.context = context;
        TextPaint textPaint = textHelper.textPaint;
        textPaint.density = context.getResources().getDisplayMetrics().density;
        // draw passes centerX as the text's x position, and that relies on this center alignment.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns a negative shift when the right edge passes textBounds.right minus the margin and
     * edgePadding, a positive shift when the left edge falls short on the left side, and 0
     * otherwise. For example, with textBounds.right 100, bounds.right 95, margin 10 and
     * edgePadding 0, the result is -5, which moves the right edge to 90.
     */
    public final float getXOffset() {
        float f = 0;
        if (textBounds.right - getBounds().right - horizontalMargin - edgePadding < f) {
            f = (float)(textBounds.right - getBounds().right - horizontalMargin - edgePadding);
        }
        else if (textBounds.left - getBounds().left - horizontalMargin + edgePadding > f) {
            f = (float)(textBounds.left - getBounds().left - horizontalMargin + edgePadding);
        }
        return f;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect;
        BaseItemBinding itemBinding;
        int y;
        canvas.save();
        float xOffset = getXOffset();
        // Lifts the drawing by (√2 − 1) × cornerSize. For example, a cornerSize of 10 gives an
        // offset of about −4.14.
        float arrowOffset = (float)(-(Math.sqrt(2.0) * ((double)cornerSize) - ((double)cornerSize)));
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        float left = getBounds().left;
        float width = 0.5f * this.getBounds().width();
        // The pivot is the horizontal center, at pivotYFraction of the height down from the top.
        canvas.scale(scaleX, scaleY, left + width, getBounds().top + this.getBounds().height() * this.pivotYFraction);
        canvas.translate(xOffset, arrowOffset);
        super.draw(canvas);
        CharSequence text = this.text;
        if (text != null) {
            rect = this.getBounds();
            float centerY = rect.centerY();
            itemBinding = this.textHelper;
            Paint textPaint = itemBinding.textPaint;
            Paint.FontMetrics fontMetrics = this.fontMetrics;
            textPaint.getFontMetrics(fontMetrics);
            // Centers the text vertically, because ascent is negative. For example, centerY 50
            // with ascent −12 and descent 4 gives a baseline of 54.
            y = (int)(centerY - (fontMetrics.descent + fontMetrics.ascent) / 2.0f);
            TextAppearance textAppearance = itemBinding.textAppearance;
            TextPaint textPaint2 = itemBinding.textPaint;
            if (textAppearance != null) {
                textPaint2.drawableState = this.getState();
                TextAppearance textAppearance2 = itemBinding.textAppearance;
                ShapeAppearanceModel fontCallback = itemBinding.fontCallback;
                textAppearance2.updateDrawState(this.context, textPaint2, fontCallback);
                textPaint2.setAlpha((int)(this.alpha * 255.0f));
            }
            canvas.drawText(text, 0, text.length(), rect.centerX(), ((float)y), textPaint2);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        // The larger of the text size and minHeight, truncated to an int.
        int height = (int) Math.max(this.textHelper.textPaint.getTextSize(), this.minHeight);
        return height;
    }

    @Override
    public final int getIntrinsicWidth() {
        float padding = this.textPadding * 2;
        CharSequence text = this.text;
        // Text width plus textPadding on each side, never less than minWidth. Null text counts as
        // width 0.
        int width = (int) Math.max(padding + (text == null ? 0.0f : this.textHelper.getTextWidth(text.toString())), this.minWidth);
        return width;
    }

    public final EdgeTreatment createArrowEdge() {
        float xOffset = -this.getXOffset();
        double boundsWidth = this.getBounds().width();
        double arrowSize = (double)this.cornerSize;
        // Limits the arrow offset to half the width left after the arrow's √2 × cornerSize span.
        // For example, a width of 100 with cornerSize 10 allows about ±42.93.
        float maxOffset = (float)(boundsWidth - Math.sqrt(2.0) * arrowSize) / 2.0f;
        return new EdgeTreatment(new RoundedCornerTreatment(this.cornerSize), Math.min(Math.max(xOffset, -maxOffset), maxOffset));
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The shape is rebuilt only when this flag is set, so the arrow follows the new bounds and
        // offset.
        if (this.updateShapeOnBoundsChange) {
            ShapeAppearanceBuilder builder = ShapeAppearanceModel.builderFactory.builder();
            builder.edgeTreatment = this.createArrowEdge();
            this.setShapeAppearanceModel(builder.build());
        }
    }
}
