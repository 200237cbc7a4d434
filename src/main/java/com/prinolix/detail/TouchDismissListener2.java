/*
 * Dismisses the given BitratePopup on any touch; both caseIndex branches do the same.
 */
package com.prinolix.detail;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener2 implements View.OnTouchListener {
    public final int caseIndex;
    public final BitratePopup popup;

    public TouchDismissListener2(BitratePopup popup, int caseIndex) {
        this.caseIndex = caseIndex;
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (caseIndex) {
            case 0:
                popup.dismiss();
                // Returning false leaves the event unconsumed, so the touched view's own touch
                // handling still runs.
                return false;
            default:
                popup.dismiss();
                return false;
        }
    }
}
