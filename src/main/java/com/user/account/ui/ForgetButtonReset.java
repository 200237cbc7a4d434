/*
 * Restores ForgetActivity's buttons, chosen by caseIndex. Case 0 re-enables the send button, sets
 * it back to full opacity and resets its text to the send label. Any other index re-enables the
 * confirm button at full opacity and leaves its text unchanged.
 */
package com.user.account.ui;

import com.solrenix.film.user.ui.ForgetActivity;

public final class ForgetButtonReset implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ForgetActivity activity;

    public ForgetButtonReset(ForgetActivity forgetActivity, int i) {
        this.caseIndex = i;
        this.activity = forgetActivity;
    }

    @Override
    public final java.lang.Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ForgetActivity this$0 = this.activity;
        switch (this.caseIndex) {
            case 0:
                int defaultMode = ForgetActivity.DEFAULT_MODE;
                this$0.getBinding().btnSend.setEnabled(true);
                this$0.getBinding().btnSend.setAlpha(1.0f);
                // Resetting the text from the string resource replaces whatever label the button
                // showed before.
                this$0.getBinding().btnSend.setText(com.net.ping.AppUtils.getStringFromContext(this$0, com.solrenix.film.user.R.string.user_btn_send));
                return unit;
            default:
                int defaultMode2 = ForgetActivity.DEFAULT_MODE;
                this$0.getBinding().btnConfirm.setEnabled(true);
                this$0.getBinding().btnConfirm.setAlpha(1.0f);
                return unit;
        }
    }
}
