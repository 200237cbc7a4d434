/*
 * Zero-argument callback that turns a control on the email password screen back on, chosen by the
 * id fixed at construction, and returns Unit.
 */
package com.user.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.net.ping.AppUtils;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ModPwdEmailActivity;

public final class ModPwdEmailEnabler implements Function0 {
    public final int actionId;
    public final ModPwdEmailActivity activity;

    public ModPwdEmailEnabler(ModPwdEmailActivity modPwdEmailActivity, int i) {
        this.actionId = i;
        this.activity = modPwdEmailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ModPwdEmailActivity modPwdEmailActivity = this.activity;
        // Id 0 restores the send button fully: enabled, alpha back to 1.0 and its send label.
        // Every other id only re-enables the confirm button and leaves its look and text as they
        // are.
        switch (this.actionId) {
            case 0:
                int i = ModPwdEmailActivity.DEFAULT_MODE;
                modPwdEmailActivity.getBinding().btnSend.setEnabled(true);
                modPwdEmailActivity.getBinding().btnSend.setAlpha(1.0f);
                modPwdEmailActivity.getBinding().btnSend.setText(AppUtils.getStringRes(R.string.user_btn_send));
                return unit;
            default:
                int i2 = ModPwdEmailActivity.DEFAULT_MODE;
                modPwdEmailActivity.getBinding().btnConfirm.setEnabled(true);
                return unit;
        }
    }
}
