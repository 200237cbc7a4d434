/*
 * Supplies zero-argument callbacks for the phone-binding screen, one instance per kind. Kind 0
 * re-enables the confirm button, and kind 1 puts the send-code text view back to enabled, fully
 * opaque and labelled for sending. Any other kind builds an adapter listing the screen's zone
 * codes. The first two return Unit and the last returns the adapter, so callers of that kind use
 * the return value.
 */
package com.user.account.ui;

import android.widget.ArrayAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.user.R;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.BindPhoneActivity;
import com.net.ping.AppUtils;

public final class BindPhoneActions implements Function0 {
    public final BindPhoneActivity activity;
    public final int kind;
    public BindPhoneActions(BindPhoneActivity bindPhoneActivity, int i) {
        this.kind = i;
        this.activity = bindPhoneActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BindPhoneActivity bindPhoneActivity = this.activity;
        switch (kind) {
            case 0:
                int i2 = BindPhoneActivity.DEFAULT_MODE;
                bindPhoneActivity.getBinding().confirmButton.setEnabled(true);
                return unit;
            case 1:
                int i4 = BindPhoneActivity.DEFAULT_MODE;
                bindPhoneActivity.getBinding().sendTextView.setEnabled(true);
                // Alpha 1.0 makes the view fully opaque, alongside enabling it.
                bindPhoneActivity.getBinding().sendTextView.setAlpha(1.0f);
                bindPhoneActivity.getBinding().sendTextView.setText(AppUtils.getStringFromContext(bindPhoneActivity, R.string.user_btn_send));
                return unit;
            default:
                int i6 = BindPhoneActivity.DEFAULT_MODE;
                // Each entry of zoneCodes is shown with the item_select_zone layout, and every
                // call of this kind creates a new adapter.
                return new ArrayAdapter(bindPhoneActivity, R.layout.item_select_zone, bindPhoneActivity.zoneCodes);
        }
    }
}
