/*
 * Click listener for PayActivity: kinds 0 and 1 differ only in which controller shows the loading
 * state before loadData(true) reloads, and any other kind finishes the activity.
 */
package com.ixleza;

import android.view.View;

import com.solrenix.film.sb.ui.PayActivity;

public final class PayClickListener implements View.OnClickListener {
    public final int kind;
    public final PayActivity activity;
    public PayClickListener(PayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayActivity $this = this.activity;
        int $tmp;
        switch (this.kind) {
            case 0:
                $tmp = PayActivity.START_PAGE;
                // Loading is shown before the reload, so the page changes state right away.
                $this.getPageController().showLoading();
                $this.loadData(true);
                break;
            case 1:
                $tmp = PayActivity.START_PAGE;
                // The status controller, not the page controller, shows loading for this kind.
                $this.getStatusController().showLoading();
                $this.loadData(true);
                break;
            default:
                $tmp = PayActivity.START_PAGE;
                $this.finish();
        }
    }
}
