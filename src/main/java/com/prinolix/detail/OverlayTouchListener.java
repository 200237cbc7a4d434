/*
 * Touch listener that closes an EpisodeSelectPopup through superDismiss on any touch.
 */
package com.prinolix.detail;

import android.view.MotionEvent;
import android.view.View;

public final class OverlayTouchListener implements View.OnTouchListener {
    public final int action;
    public final EpisodeSelectPopup popup;

    public OverlayTouchListener(EpisodeSelectPopup episodeSelectPopup, int i) {
        this.action = i;
        this.popup = episodeSelectPopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Both actions behave the same. Returning false leaves the touch unconsumed, so the view's
        // own touch handling still receives it.
        switch (this.action) {
            case 0:
                this.popup.superDismiss();
                return false;
            default:
                this.popup.superDismiss();
                return false;
        }
    }
}
