/*
 * Restores buttons on the bind-email screen when a countdown or request ends. Mode 0 re-enables
 * the send button at full opacity and resets its label to the send text; any other mode re-enables
 * the confirm button.
 */
package com.user.account.ui;

import com.net.ping.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.BindEmailActivity;

public final class BindEmailResetAction implements Function0 {
    public BindEmailResetAction(BindEmailActivity activity, int id) {
        this.mode = id;
        this.activity = activity;
    }
    /**
     * Only 0 selects the send-button reset. Every other value restores the confirm button.
     */
    public final int mode;
    public final BindEmailActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                int i = BindEmailActivity.DEFAULT_MODE;
                activity.getBinding().btnSend.setEnabled(true);
                activity.getBinding().btnSend.setAlpha(1.0F);
                activity.getBinding().btnSend.setText(AppUtils.getStringFromContext(activity, R.string.user_btn_send));
                return unit;
            default:
                int i1 = BindEmailActivity.DEFAULT_MODE;
                activity.getBinding().btnConfirm.setEnabled(true);
                return unit;
        }
    }

}
