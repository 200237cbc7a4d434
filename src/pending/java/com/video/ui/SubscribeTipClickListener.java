/*
 * Routes a click on a VodSubscribeTipView to one of its two static helpers, chosen by kind.
 */
package com.video.ui;

import android.view.View;

import com.solrenix.film.video.ui.home.VodSubscribeTipView;

/**
 * 订阅提示卡片点击监听。
 * kind=0 → access$trackSubscribeClick
 * 其它 → access$openSubscribe
 */
public final class SubscribeTipClickListener implements View.OnClickListener {

    public final VodSubscribeTipView tipView;
    public final int kind;

    public SubscribeTipClickListener(VodSubscribeTipView tipView, int kind) {
        this.tipView = tipView;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The clicked View is ignored and the helper always gets the tipView passed to the
        // constructor; every kind other than 0 takes the second helper.
        switch (kind) {
            case 0: VodSubscribeTipView.access$trackSubscribeClick(tipView); break;
            default: VodSubscribeTipView.access$openSubscribe(tipView); break;
        }
    }
}
