/*
 * Provides zero-argument callbacks for the phone login fragment, chosen by kind. Kind 0 restores
 * the send-code button to enabled, opaque and labelled for sending, and kind 1 re-enables the
 * submit button. Any other kind returns a fresh adapter over the fragment's country codes.
 */
package com.user.account.ui;

import android.widget.ArrayAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.user.R;
import com.solrenix.film.user.R;
import com.net.ping.AppUtils;

public final class MineFragmentActions implements Function0 {
    public final LoginPhoneFragment owner;
    public final int kind;
    public MineFragmentActions(LoginPhoneFragment loginPhoneFragment, int i) {
        this.kind = i;
        this.owner = loginPhoneFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LoginPhoneFragment loginPhoneFragment = this.owner;
                loginPhoneFragment.getBinding().sendCodeButton.setEnabled(true);
                loginPhoneFragment.getBinding().sendCodeButton.setAlpha(1.0f);
                // The label comes from the app-wide string lookup, not from the fragment's own
                // resources.
                loginPhoneFragment.getBinding().sendCodeButton.setText(AppUtils.getStringRes(R.string.user_btn_send));
                return Unit.INSTANCE;
            case 1:
                this.owner.getBinding().submitButton.setEnabled(true);
                return Unit.INSTANCE;
            default:
                LoginPhoneFragment loginPhoneFragment2 = this.owner;
                // requireContext throws if the fragment is not attached, so this kind must run
                // while the fragment has a context.
                return new ArrayAdapter(loginPhoneFragment2.requireContext(), R.layout.item_select_zone, loginPhoneFragment2.countryCodes);
        }
    }
}
