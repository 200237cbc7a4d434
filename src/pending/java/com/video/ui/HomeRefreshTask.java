package com.video.ui;

import com.function.ZeroArgFunction;
import com.ixtafen.UnitValue;
import com.lanvotro.StateController;

/**
 * kind=0 → refreshLayout.mC9()
 * kind=1 → onFirstShow(false)
 * 其它 → 状态布局绑定
 */
public final class HomeRefreshTask implements ZeroArgFunction {

    /**
     * The fragment is read per call, so getBinding() must be valid when the task runs.
     */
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
                host.getBinding().refreshLayout.mC9();
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Passing false reruns the first-show load as a non-initial call.
                host.onFirstShow(false);
                return UnitValue.INSTANCE;
            }
            default: {
                return new StateController().createLayoutBinder(host.getBinding().stateLayout);
            }
        }
    }
}
