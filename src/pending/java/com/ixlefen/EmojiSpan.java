/*
 * Replaces a span of text with one emoji glyph drawn in the MetadataRepo's typeface. getSize
 * scales the glyph's metadata size to the paint's font height and caches the resulting width. draw
 * then uses that width for the background rectangle, so width stays -1 until getSize has run. draw
 * reuses one TextPaint per span when other character styles cover the range.
 */
package com.ixlefen;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataItem;

public final class EmojiSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final EmojiMetadata metadata;
    public float scale = 1.0f;
    public TextPaint paint;
    public short width = -1;

    public EmojiSpan(EmojiMetadata emojiMetadata) {
        Preconditions.checkNotNull(emojiMetadata, "rasterizer cannot be null");
        this.metadata = emojiMetadata;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint = null;
        TextPaint textPaint2;
        TextPaint textPaint3;
        boolean z;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArr = (CharacterStyle[]) ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // A range covered only by this span counts as unstyled, because this span is itself a
            // CharacterStyle. Any other style switches drawing to the copied paint.
            z = characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this);
            if (!z) {
                textPaint = null;
            } else {
                TextPaint textPaint4 = this.paint;
                if (textPaint4 == null) {
                    textPaint4 = new TextPaint();
                    this.paint = textPaint4;
                }
                textPaint3 = textPaint4;
                // The given paint is copied first and every style is then applied to the copy, so
                // the caller's paint is left unchanged.
                textPaint3.set(paint);
                for (CharacterStyle updateDrawState : characterStyleArr) {
                    updateDrawState.updateDrawState(textPaint3);
                }
                textPaint = textPaint3;
            }
        } else {
            z = false;
        }
        if (!z) {
            // Without extra styles, the incoming paint is used directly. A plain Paint gives no
            // TextPaint, so no background is drawn.
            if (paint instanceof TextPaint) {
                textPaint2 = (TextPaint) paint;
            } else {
                textPaint2 = null;
            }
            textPaint = textPaint2;
        }
        if (textPaint != null && textPaint.bgColor != 0) {
            float f2 = ((float) this.width) + f;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            // Fills from x to x plus the cached width, between top and bottom. The paint's color
            // and style are then restored because the same paint draws the glyph next.
            canvas.drawRect(f, (float) i3, f2, (float) i5, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        EmojiCompat.get().getClass();
        if (textPaint != null) {
            paint = textPaint;
        }
        EmojiMetadata emojiMetadata = this.metadata;
        MetadataRepo glyphData = emojiMetadata.glyphs;
        Typeface typeface = (Typeface) glyphData.typeface;
        Typeface typeface2 = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each glyph owns two chars in the repo's array, so index 3 draws chars 6 and 7 at the
        // baseline.
        canvas.drawText(glyphData.getEmojiCharArray(), emojiMetadata.index * 2, 2, f, (float) i4, paint);
        // The typeface is put back so that later text drawn with this paint is unaffected.
        paint.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // For example, ascent -40 and descent 10 give a line height of 50. With a glyph height of
        // 100 and width of 120, the scale is 0.5 and the width is 60.
        float f = ((float) Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent)) * 1.0f;
        EmojiMetadata emojiMetadata = this.metadata;
        // Scale is the font's line height over the glyph height (field 14); width comes from field 12.
        MetadataItem table = emojiMetadata.getTable();
        this.scale = f / table.height();
        this.width = (short) ((int) (table.width() * this.scale));
        // When the caller passes metrics, the paint's own ascent, descent, top and bottom are
        // copied in, so the line keeps the text's height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.width;
    }
}
