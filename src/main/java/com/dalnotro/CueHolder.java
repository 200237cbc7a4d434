/*
 * Builds an ExoPlayer Cue whose line is a fraction of the viewport (line type 0) and stores it
 * with an extra anchor value. The window colour is applied only when windowColorSet is true.
 */
package com.dalnotro;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import androidx.core.util.Pools.SimplePool;
import com.google.android.exoplayer2.text.Cue;

public final class CueHolder {
    /**
     * A shared pool that holds at most 24 instances.
     */
    public static final SimplePool sharedPool = new SimplePool(24);
    public final Cue cue;
    public final int anchor;

    public CueHolder(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float line, int lineAnchor, float position, int positionAnchor, boolean windowColorSet, int windowColor, int anchor) {
        windowColor = windowColorSet ? windowColor : -16777216;
        Cue.Builder builder = new Cue.Builder().setText(spannableStringBuilder).setTextAlignment(alignment).setLine(line, 0).setLineAnchor(lineAnchor).setPosition(position).setPositionAnchor(positionAnchor);
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        this.cue = builder.build();
        this.anchor = anchor;
    }
}
