/*
 * Records the code a user picks from a zone or country-code list. Kind 0 treats the target as the
 * phone-binding activity and stores the chosen zone. Any other kind treats it as the phone login
 * fragment and stores the chosen country code. Both read the item at the clicked position from the
 * owner's adapter and log the position and value.
 */
package com.user.account.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.solrenix.film.user.ui.BindPhoneActivity;
import com.net.ping.AppUtils;

public final class ZoneItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ZoneItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                int i2 = BindPhoneActivity.DEFAULT_MODE;
                // The target is cast according to kind, so a target of the wrong type for its kind
                // throws ClassCastException.
                BindPhoneActivity bindPhoneActivity = (BindPhoneActivity) obj;
                // String.valueOf turns a null item into the text "null" instead of failing.
                String valueOf = String.valueOf(((ArrayAdapter) bindPhoneActivity.getZoneAdapter()).getItem(i));
                bindPhoneActivity.selectedZone = valueOf;
                AppUtils.logError("po " + i + " | " + valueOf);
                return;
            default:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) obj;
                String valueOf2 = String.valueOf(((ArrayAdapter) loginPhoneFragment.getCountryCodeAdapter()).getItem(i));
                // The selection is kept only in this field, and the position is not stored.
                loginPhoneFragment.selectedCountryCode = valueOf2;
                AppUtils.logError("po " + i + " | " + valueOf2);
                return;
        }
    }
}
