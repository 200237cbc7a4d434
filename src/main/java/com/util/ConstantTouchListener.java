/*
 * Consumes every touch event when built with mode 0, and lets the event through unconsumed for any
 * other mode.
 */
package com.util;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConstantTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (mode == 0) {
            return true;
        }

        return false;
    }
}
