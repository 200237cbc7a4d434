/*
 * Binds the email-verification screen by finding six required child views under a LinearLayout
 * root: cancel, confirm and send buttons, a title bar, and code and email inputs. bind searches
 * for them in a fixed order and throws with the resource name of the first one that is absent.
 * Otherwise, the constructor stores each view in a final field, and getRoot returns the root that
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

public final class VerifyEmailBinding implements androidx.viewbinding.ViewBinding {
    private final View rootView;


    public final BKTextView btnCancel;
    public final TextView btnConfirm;
    public final TextView btnSend;
    public final CenteredTitleBar toolbar;
    public final TextInputEditText txtCode;
    public final TextInputEditText txtEmail;

    /**
     * The parameter order matches the field order and the call in bind.
     */
    public VerifyEmailBinding(View rootView, BKTextView btnCancel, TextView btnConfirm, TextView btnSend,
                              CenteredTitleBar toolbar, TextInputEditText txtCode, TextInputEditText txtEmail) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnSend = btnSend;
        this.toolbar = toolbar;
        this.txtCode = txtCode;
        this.txtEmail = txtEmail;
    }

    @NonNull
    public static VerifyEmailBinding bind(@NonNull View view) {
        // i holds the ID just searched. If txt_code is missing, i is R.id.txt_code at the throw,
        // and txt_email is never searched.
        int i = R.id.btn_cancel;
        BKTextView btnCancel = (BKTextView) ViewBindings.findChildViewById(view, i);
        if (btnCancel != null) {
            i = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewBindings.findChildViewById(view, i);
            if (btnConfirm != null) {
                i = R.id.btn_send;
                TextView btnSend = (TextView) ViewBindings.findChildViewById(view, i);
                if (btnSend != null) {
                    i = R.id.toolbar;
                    CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
                    if (toolbar != null) {
                        i = R.id.txt_code;
                        TextInputEditText txtCode = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                        if (txtCode != null) {
                            i = R.id.txt_email;
                            TextInputEditText txtEmail = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                            if (txtEmail != null) {
                                // The cast throws ClassCastException unless the root is a
                                // LinearLayout, and it runs only after all six children have been
                                // found.
                                LinearLayout rootLayout = (LinearLayout) view;
                                return new VerifyEmailBinding(view, btnCancel, btnConfirm, btnSend, toolbar, txtCode, txtEmail);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view passed to bind, not one of its children.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
