/*
 * Restarts the popup's auto-dismiss countdown on each touch, whatever the kind number, and returns
 * false so the touched view still receives the event.
 */
package com.prinolix.detail;

import android.view.MotionEvent;
import android.view.View;

public final class DismissTouchListener2 implements View.OnTouchListener {
    public final int classId;
    public final VodSettingPopup vodSettingPopup;

    public DismissTouchListener2(VodSettingPopup vodSettingPopup, int i) {
        this.classId = i;
        this.vodSettingPopup = vodSettingPopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.classId) {
            case 0:
                this.vodSettingPopup.scheduleAutoDismiss();
                break;
            default:
                this.vodSettingPopup.scheduleAutoDismiss();
                break;
        }
        return false;
    }
}
