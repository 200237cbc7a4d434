/*
 * Sends each WalletActivity click to one of two actions chosen by the index fixed at construction.
 */
package com.ixleza;

import android.view.View;

import com.solrenix.film.sb.ui.WalletActivity;

// Click handlers of WalletActivity: 0 reloads the page, anything else closes it.
public final class WalletClickListener implements View.OnClickListener {
    public final int action;

    public final WalletActivity activity;

    public WalletClickListener(WalletActivity walletActivity, int componentIndex) {
        this.action = componentIndex;
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final int i = WalletActivity.defaultIndex;
                // Shows the loading state first, then calls loadData(true), so the page changes at
                // once while the data reloads.
                this.activity.getPageController().showLoading();
                this.activity.loadData(true);
                return;
            default:
                final int i2 = WalletActivity.defaultIndex;
                // Every index other than 0 closes the activity.
                this.activity.finish();
                return;
        }
    }
}
