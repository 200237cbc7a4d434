/*
 * Margin layout parameters that also carry a gravity and a spinner Mode for a child view, with
 * both constructors starting gravity at 0 and the style at null.
 */
package com.alvivel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.syradex.Mode;

public final class SpinnerLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public Mode spinnerStyle;

    public SpinnerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        this.spinnerStyle = null;
    }

    public SpinnerLayoutParams(int i) {
        // A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the argument only sets the
        // height.
        super(-1, i);
        this.gravity = 0;
        this.spinnerStyle = null;
    }
}
