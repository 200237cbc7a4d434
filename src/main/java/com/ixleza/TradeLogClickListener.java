/*
 * Handles clicks for TradeLogActivity, with the action chosen by a kind set at construction: kind
 * 0 reloads data through loadData(true), and every other kind finishes the activity.
 */
package com.ixleza;

import android.view.View;

import com.solrenix.film.sb.ui.TradeLogActivity;

public final class TradeLogClickListener implements View.OnClickListener {
    public final TradeLogActivity activity;
    public final int kind;

    public TradeLogClickListener(TradeLogActivity tradeLogActivity, int i) {
        this.kind = i;
        this.activity = tradeLogActivity;
    }

    @Override
    public final void onClick(View view) {
        TradeLogActivity tradeLogActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = TradeLogActivity.firstPage;
                // Unlike the KeFu reload, no loading dialog is shown here; only loadData(true)
                // runs.
                tradeLogActivity.loadData(true);
                return;
            }
            default: {
                int i = TradeLogActivity.firstPage;
                tradeLogActivity.finish();
                return;
            }
        }
    }
}
