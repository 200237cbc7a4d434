/*
 * Click listener for a TradeDetailActivity whose action picks the effect: action 0 resets the view
 * model's state and then calls setImmersive(true), and any other value finishes the activity.
 */
package com.ixleza;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.TradeDetailActivity;

public final class TradeDetailClickListener implements View.OnClickListener {
    public final int action;
    public final TradeDetailActivity activity;

    public TradeDetailClickListener(TradeDetailActivity tradeDetailActivity, int i) {
        this.action = i;
        this.activity = tradeDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TradeDetailActivity tradeDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                KProperty[] itemProvider2Arr = TradeDetailActivity.properties;
                tradeDetailActivity.getViewModel().resetState();
                tradeDetailActivity.setImmersive(true);
                break;
            default:
                KProperty[] itemProvider2Arr2 = TradeDetailActivity.properties;
                // Finishing closes the detail screen without setting any result for the caller.
                tradeDetailActivity.finish();
                break;
        }
    }
}
