/*
 * Touch listener for a timed popup that calls scheduleAutoDismiss on every touch event, with both
 * modes doing the same.
 */
package com.prinolix.detail;

import android.view.MotionEvent;
import android.view.View;

public final class DismissTouchListener implements View.OnTouchListener {
    public final int mode;
    public final TimedPopupWindow owner;

    public DismissTouchListener(TimedPopupWindow episodePopup, int i) {
        this.mode = i;
        this.owner = episodePopup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0:
                this.owner.scheduleAutoDismiss();
                // Returns false, so the touch is not consumed and still reaches the view's normal
                // handling.
                return false;
            default:
                this.owner.scheduleAutoDismiss();
                return false;
        }
    }
}
