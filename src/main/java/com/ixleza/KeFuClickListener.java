/*
 * Routes a click to one of two actions on the given KeFuActivity, chosen by a kind fixed at
 * construction: kind 0 shows the loading dialog and reloads data, and every other kind finishes
 * the activity.
 */
package com.ixleza;

import android.view.View;

import com.solrenix.film.sb.ui.KeFuActivity;

public final class KeFuClickListener implements View.OnClickListener {
    public final KeFuActivity activity;
    public final int kind;

    public KeFuClickListener(KeFuActivity keFuActivity, int i) {
        this.kind = i;
        this.activity = keFuActivity;
    }

    @Override
    public final void onClick(View view) {
        KeFuActivity keFuActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = KeFuActivity.DEFAULT_CODE;
                // The loading dialog is shown first, then the reload is requested with true.
                keFuActivity.getLoadingDialog().showLoading();
                keFuActivity.loadData(true);
                return;
            }
            default: {
                int i = KeFuActivity.DEFAULT_CODE;
                keFuActivity.finish();
                return;
            }
        }
    }
}
