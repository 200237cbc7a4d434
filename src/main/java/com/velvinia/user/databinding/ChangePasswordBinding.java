/*
 * Binds the change-password layout by finding six required child views under a root that must be a
 * LinearLayout, and keeps them in final fields. bind looks the views up one at a time and stops at
 * the first one that is absent, throwing an error that carries that view's resource name. If all
 * six are found, it passes them to the constructor, and getRoot returns the root view that bind
 * was given.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class ChangePasswordBinding implements androidx.viewbinding.ViewBinding {
    private final View rootView;

    public final BKTextView btnCancel;
    public final TextView btnConfirm;
    public final TextInputEditText pwdConfirm;
    public final TextInputEditText pwdNew;
    public final CenteredTitleBar toolbar;
    public final TextInputEditText txtAccount;

    /**
     * btnConfirm comes before btnCancel here, which differs from the field order, so callers must
     * follow this parameter order; bind does.
     */
    public ChangePasswordBinding(View rootView, TextView btnConfirm, BKTextView btnCancel, CenteredTitleBar toolbar,
                                 TextInputEditText pwdConfirm, TextInputEditText pwdNew, TextInputEditText txtAccount) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.pwdConfirm = pwdConfirm;
        this.pwdNew = pwdNew;
        this.toolbar = toolbar;
        this.txtAccount = txtAccount;
    }

    /**
     * Each lookup first stores its ID in id, so when a lookup returns null, the throw below names
     * exactly that view. For example, if pwd_new is absent, id still holds R.id.pwd_new, and
     * toolbar and txt_account are never searched.
     */
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        int id = R.id.btn_cancel;
        BKTextView textView = (BKTextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.btn_confirm;
            TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirm != null) {
                id = R.id.pwd_confirm;
                TextInputEditText tiConfirm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (tiConfirm != null) {
                    id = R.id.pwd_new;
                    TextInputEditText tiNew = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (tiNew != null) {
                        id = R.id.toolbar;
                        CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.txt_account;
                            TextInputEditText account = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                            if (account != null) {
                                // The cast throws ClassCastException when the root is not a
                                // LinearLayout, so this root type is also required for bind to
                                // succeed.
                                LinearLayout rootLayout = (LinearLayout) rootView;
                                return new ChangePasswordBinding(rootView, confirm, textView, titleBar, tiConfirm, tiNew, account);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same view that bind received, not one of the children.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
