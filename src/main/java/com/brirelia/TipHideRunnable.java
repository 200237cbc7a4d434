/*
 * Hides the VOD tip view when run. Both modes do the same thing: they turn a VISIBLE view GONE and
 * leave INVISIBLE or GONE as they are, so running it twice is harmless.
 */
package com.brirelia;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodTipView;

public final class TipHideRunnable implements Runnable {
    /**
     * Has no effect on behaviour, since the two branches of run are identical.
     */
    public final int mode;
    public final XuVodTipView target;

    public TipHideRunnable(XuVodTipView xuVodTipView, int i) {
        this.mode = i;
        this.target = xuVodTipView;
    }

    @Override
    public final void run() {
        View view = target;
        switch (mode) {
            case 0:
                int initialState = XuVodTipView.INITIAL_STATE;
                // The view is hidden only while it is VISIBLE, and is then set to GONE.
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                int initialState2 = XuVodTipView.INITIAL_STATE;
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
