/*
 * Click listener for PayLogActivity: kind 0 calls loadData(true) without first showing a loading
 * state, and any other kind finishes the activity.
 */
package com.ixleza;

import android.view.View;

import com.solrenix.film.sb.ui.PayLogActivity;

/**
 * 支付记录界面事件监听器
 */
public final class PayLogClickListener implements View.OnClickListener {
    public final int kind;
    public final PayLogActivity activity;
    public PayLogClickListener(PayLogActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayLogActivity $this = this.activity;
        int $tmp;
        switch (this.kind) {
            case 0:
                $tmp = PayLogActivity.START_PAGE;
                $this.loadData(true);
                break;
            default:
                $tmp = PayLogActivity.START_PAGE;
                $this.finish();
        }

    }
}
