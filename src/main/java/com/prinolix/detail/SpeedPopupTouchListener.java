/*
 * Touch listener that calls scheduleAutoDismiss on the speed popup for every touch, with modes 0
 * and 1 behaving the same.
 */
package com.prinolix.detail;

import android.view.MotionEvent;
import android.view.View;

public final class SpeedPopupTouchListener implements View.OnTouchListener {
    public final int mode;
    public final SpeedPopup owner;

    public SpeedPopupTouchListener(SpeedPopup speedPopup, int i) {
        this.mode = i;
        this.owner = speedPopup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0:
                this.owner.scheduleAutoDismiss();
                // Returning false leaves the event unconsumed, so the view still gets its own
                // touch handling.
                return false;
            default:
                this.owner.scheduleAutoDismiss();
                return false;
        }
    }
}
