/*
 * Restores buttons on the phone password screen. Mode 0 re-enables the send button at full opacity
 * and takes its send label through AppUtils.getAppString; any other mode re-enables the confirm
 * button.
 */
package com.user.account.ui;

import com.net.ping.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ModPwdPhoneActivity;

public final class ModPwdPhoneResetAction implements Function0 {
    public ModPwdPhoneResetAction(ModPwdPhoneActivity activity, int id) {
        this.mode = id;
        this.activity = activity;
    }
    /**
     * Only 0 selects the send-button reset. Every other value restores the confirm button.
     */
    public final int mode;
    public final ModPwdPhoneActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                int i = ModPwdPhoneActivity.DEFAULT_MODE;
                activity.getBinding().sendButton.setEnabled(true);
                activity.getBinding().sendButton.setAlpha(1.0F);
                activity.getBinding().sendButton.setText(AppUtils.getAppString(R.string.user_btn_send));
                return unit;
            default:
                int i1 = ModPwdPhoneActivity.DEFAULT_MODE;
                activity.getBinding().confirmButton.setEnabled(true);
                return unit;
        }
    }

}
