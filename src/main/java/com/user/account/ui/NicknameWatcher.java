/*
 * Enables the nickname confirm button only while the edited text, after StringUtils.trim, is
 * non-empty and differs from the nickname given at construction.
 */
package com.user.account.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrenix.film.user.ui.NicknameActivity;
import com.text.StringUtils;

public final class NicknameWatcher implements TextWatcher {
    public final NicknameActivity activity;
    public final String originalNickname;

    public NicknameWatcher(NicknameActivity nicknameActivity, String str) {
        this.activity = nicknameActivity;
        this.originalNickname = str;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String str;
        CharSequence trim;
        // Null text, or a null from trim or toString, becomes "", which keeps the button disabled.
        // For example, with original "Tom", typing "Tim" enables the button and typing "Tom"
        // disables it.
        if (charSequence == null || (trim = StringUtils.trim(charSequence)) == null || (str = trim.toString()) == null) {
            str = "";
        }
        int i4 = NicknameActivity.DEFAULT_FLAG;
        this.activity.getViewBinding().confirmButton.setEnabled(str.length() > 0 && !str.equals(this.originalNickname));
    }
}
