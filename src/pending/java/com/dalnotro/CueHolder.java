package com.dalnotro;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import com.pool.ObjectPool;
import com.text.Cue;

/**
 * Pairs a finished Cue with an anchor value kept beside it.
 */
public final class CueHolder {
    public static final ObjectPool sharedPool = new ObjectPool(24);
    public final Cue cue;
    public final int anchor;

    public CueHolder(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float line, int lineAnchor, float position, int positionAnchor, boolean windowColorSet, int windowColor, int anchor) {
        // An unset window colour always becomes -16777216, whatever value was passed.
        windowColor = windowColorSet ? windowColor : -16777216;
        this.cue = new Cue(spannableStringBuilder, alignment, null, null, line, 0, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, windowColorSet, windowColor, Integer.MIN_VALUE, 0.0f);
        this.anchor = anchor;
    }
}
