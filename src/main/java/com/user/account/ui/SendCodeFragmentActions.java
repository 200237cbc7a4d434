/*
 * Callbacks for the mail login fragment. Kind 0 re-enables the confirm button, and every other
 * kind puts the send text view back to enabled, fully opaque and labelled with the send string.
 * Both return Unit.
 */
package com.user.account.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.user.R;
import com.net.ping.AppUtils;

public final class SendCodeFragmentActions implements Function0 {
    public final LoginMailFragment owner;
    public final int kind;
    public SendCodeFragmentActions(LoginMailFragment loginMailFragment, int i) {
        this.kind = i;
        this.owner = loginMailFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.owner.getBinding().confirmButton.setEnabled(true);
                return Unit.INSTANCE;
            default:
                LoginMailFragment loginMailFragment = this.owner;
                loginMailFragment.getBinding().sendTextView.setEnabled(true);
                // Alpha 1.0 pairs with enabling the view, so it appears fully active.
                loginMailFragment.getBinding().sendTextView.setAlpha(1.0f);
                loginMailFragment.getBinding().sendTextView.setText(AppUtils.getStringRes(R.string.user_btn_send));
                return Unit.INSTANCE;
        }
    }
}
