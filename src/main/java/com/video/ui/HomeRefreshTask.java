/*
 * Bundles three no-argument actions on VodSubNetflixFragment into one Function0 chosen by kind.
 * The first two run for their effect and return Unit, while the default returns the binder it
 * creates.
 */
package com.video.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.lanvotro.StateController;

/**
 * kind=0 → refreshLayout.finishRefresh()
 * kind=1 → onFirstShow(false)
 * 其它 → 状态布局绑定
 */
public final class HomeRefreshTask implements Function0 {

    public final VodSubNetflixFragment host;
    public final int kind;

    public HomeRefreshTask(VodSubNetflixFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                host.getBinding().refresh.finishRefresh();
                return Unit.INSTANCE;
            }
            case 1: {
                host.onFirstShow(false);
                return Unit.INSTANCE;
            }
            default: {
                // Each call builds a fresh StateController and binder, so the caller has to keep
                // the returned binder.
                return new StateController().createLayoutBinder(host.getBinding().lytState);
            }
        }
    }
}
