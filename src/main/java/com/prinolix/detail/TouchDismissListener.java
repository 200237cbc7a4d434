/*
 * Keeps a popup from closing while it is in use: for any id, each touch calls the popup's
 * scheduleAutoDismiss and returns false, leaving the event unconsumed so the view still handles
 * it.
 */
package com.prinolix.detail;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener implements View.OnTouchListener {
    public final int id;
    public final VodSourcePopup popup;

    public TouchDismissListener(VodSourcePopup vodSourcePopup, int i) {
        this.id = i;
        this.popup = vodSourcePopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.id) {
            case 0:
                this.popup.scheduleAutoDismiss();
                return false;
            default:
                this.popup.scheduleAutoDismiss();
                return false;
        }
    }
}
