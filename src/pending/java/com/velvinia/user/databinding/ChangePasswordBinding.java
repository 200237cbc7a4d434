package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import com.s2x.aZT;

/**
 * View lookups for the change-password screen; every listed view is required.
 */
public final class ChangePasswordBinding implements com.BmI.m64 {
    public final BKTextView btnCancel;
    public final TextView btnConfirm;
    public final TextInputEditText pwdConfirm;
    public final TextInputEditText pwdNew;
    public final CenteredTitleBar toolbar;
    public final TextInputEditText txtAccount;

    public ChangePasswordBinding(TextView btnConfirm, BKTextView btnCancel, CenteredTitleBar toolbar,
                                 TextInputEditText pwdConfirm, TextInputEditText pwdNew, TextInputEditText txtAccount) {
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.pwdConfirm = pwdConfirm;
        this.pwdNew = pwdNew;
        this.toolbar = toolbar;
        this.txtAccount = txtAccount;
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that on failure it names the first view that was
        // missing.
        int id = R.id.btn_cancel;
        BKTextView textView = (BKTextView) aZT.N5U(rootView, id);
        if (textView != null) {
            id = R.id.btn_confirm;
            TextView confirm = (TextView) aZT.N5U(rootView, id);
            if (confirm != null) {
                id = R.id.pwd_confirm;
                TextInputEditText tiConfirm = (TextInputEditText) aZT.N5U(rootView, id);
                if (tiConfirm != null) {
                    id = R.id.pwd_new;
                    TextInputEditText tiNew = (TextInputEditText) aZT.N5U(rootView, id);
                    if (tiNew != null) {
                        id = R.id.toolbar;
                        CenteredTitleBar titleBar = (CenteredTitleBar) aZT.N5U(rootView, id);
                        if (titleBar != null) {
                            id = R.id.txt_account;
                            TextInputEditText account = (TextInputEditText) aZT.N5U(rootView, id);
                            if (account != null) {
                                // The root must be a LinearLayout; any other root makes this cast
                                // throw ClassCastException, not the missing-view error.
                                LinearLayout rootLayout = (LinearLayout) rootView;
                                return new ChangePasswordBinding(confirm, textView, titleBar, tiConfirm, tiNew, account);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message gives the resource name, not the
        // bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
