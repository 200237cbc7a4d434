/*
 * Holds one caption row of at most 32 characters, plus style changes and earlier rows, and turns
 * them into an ExoPlayer Cue. appendChar and deleteLastChar edit the text. StyleRun entries in
 * spans mark where each style begins. toSpannable folds those runs into underline, italic and
 * colour spans. buildCue puts each entry of lines and a newline before that result, then sets the
 * cue's position and line.
 */
package com.dalnotro;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;

public final class CueBuilder {
    /**
     * toSpannable reads these in order, and deleteLastChar walks them from the end.
     */
    public final ArrayList spans = new ArrayList();
    public final ArrayList lines = new ArrayList();
    public final StringBuilder text = new StringBuilder();
    public int mode;
    public int cueLine;
    public int leadingCount;
    public int trailingCount;
    public int rowCount;

    public CueBuilder(int mode, int rowCount) {
        this.mode = mode;
        spans.clear();
        lines.clear();
        text.setLength(0);
        cueLine = 15;
        leadingCount = 0;
        trailingCount = 0;
        this.rowCount = rowCount;
    }

    public final boolean isEmpty() {
        return spans.isEmpty() && lines.isEmpty() && text.length() == 0;
    }

    /**
     * Drops the last character and moves each trailing run that started at the old length back by
     * one, stopping at the first earlier run; text "AB" with a run at 2 becomes "A" with the run
     * at 1.
     */
    public final void deleteLastChar() {
        StringBuilder sb = this.text;
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
            ArrayList arrayList = this.spans;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                StyleRun styleRun = (StyleRun) arrayList.get(size);
                int offset = styleRun.offset;
                if (offset == length) {
                    styleRun.offset = offset - 1;
                } else {
                    return;
                }
            }
        }
    }

    public final SpannableString toSpannable() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int color = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        // A run with an empty range still updates italic and nextColor, so it affects the next
        // non-empty run.
        while (index < this.spans.size()) {
            StyleRun styleRun = (StyleRun) this.spans.get(index);
            boolean underline = styleRun.underline;
            int style = styleRun.style;
            // style 8 keeps the current italic flag and color, style 7 turns on italic and keeps the color
            if (style != 8) {
                italic = style == 7;
                if (style != 7) {
                    nextColor = ColorTable.COLORS[style];
                }
            }
            int offset = styleRun.offset;
            index++;
            int nextOffset = index < this.spans.size() ? ((StyleRun) this.spans.get(index)).offset : length;
            if (offset != nextOffset) {
                // A span opens by recording its start and closes when a later non-empty run turns
                // the flag off; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2) is italic.
                if (underlineStart != -1 && !underline) {
                    spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, offset, 33);
                    underlineStart = -1;
                } else if (underlineStart == -1 && underline) {
                    underlineStart = offset;
                }
                if (italicStart != -1 && !italic) {
                    spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, offset, 33);
                    italicStart = -1;
                } else if (italicStart == -1 && italic) {
                    italicStart = offset;
                }
                // A value of -1 means no colour yet, so no colour span is set before the first
                // colour.
                if (nextColor != color) {
                    if (color != -1) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, offset, 33);
                    }
                    color = nextColor;
                    colorStart = offset;
                }
            }
        }
        // Spans still open at the end are closed at the text length, unless they would be empty.
        if (underlineStart != -1 && underlineStart != length) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && color != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }

    /**
     * Characters past the 32nd are dropped.
     */
    public final void appendChar(char c) {
        if (this.text.length() < 32) {
            this.text.append(c);
        }
    }

    /**
     * Returns null when lines and text are both empty; Integer.MIN_VALUE makes the method choose
     * the anchor itself.
     */
    public final Cue buildCue(int positionAnchor) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            spannableStringBuilder.append((CharSequence) lines.get(i));
            spannableStringBuilder.append('\n');
        }
        spannableStringBuilder.append(toSpannable());
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        // These lengths include earlier lines and newlines. For example, leadingCount 4,
        // trailingCount 0 and 10 characters give startPadding 4, endPadding 18 and paddingDiff
        // -14, hence anchor 0.
        int startPadding = this.leadingCount + this.trailingCount;
        int endPadding = (32 - startPadding) - spannableStringBuilder.length();
        int paddingDiff = startPadding - endPadding;
        if (positionAnchor == Integer.MIN_VALUE) {
            // choose centre, end or start anchoring from the padding on each side of the text
            positionAnchor = (this.mode == 2 && (Math.abs(paddingDiff) < 3 || endPadding < 0)) ? 1 : (this.mode == 2 && paddingDiff > 0) ? 2 : 0;
        }
        // Anchor 1 centres the cue at 0.5; other anchors map into 0.1 to 0.9, e.g. startPadding 4
        // gives 4 / 32 * 0.8 + 0.1 = 0.2.
        float position = positionAnchor != 1 ? (positionAnchor == 2 ? 32 - endPadding : startPadding) / 32.0f * 0.8f + 0.1f : 0.5f;
        int line = this.cueLine;
        // Rows above 7 count from the bottom, so 15 gives -2; in mode 1, row 5 with rowCount 3
        // gives 3.
        if (line > 7) {
            line -= 17;
        } else if (this.mode == 1) {
            line -= this.rowCount - 1;
        }
        return new Cue.Builder().setText(spannableStringBuilder).setTextAlignment(Layout.Alignment.ALIGN_NORMAL).setLine(line, 1).setPosition(position).setPositionAnchor(positionAnchor).build();
    }
}
