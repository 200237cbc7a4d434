/*
 * Binds an already-inflated view tree rooted in a LinearLayout to eight typed child views: three
 * button-like text views, three Material text inputs, a tip text and a title bar. bind resolves
 * the ids one at a time in a fixed order, stops at the first one that is absent, and throws with
 * its resource name. Otherwise it passes all eight to the constructor, which only stores them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordResetBinding implements ViewBinding {
    private final View rootView;


    @NonNull
    public static PasswordResetBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported when several are missing. With both pwd_new
        // and txt_code absent, the chain stops at pwd_new, because it is checked before txt_code.
        id = R.id.btn_cancel;
        BKTextView btnCancel = (BKTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = R.id.btn_send;
                TextView btnSend = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnSend != null) {
                    id = R.id.pwd_confirm;
                    // pwd_confirm and pwd_new are both cast to TextInputEditText; the cast throws
                    // ClassCastException if the layout declares either one with an incompatible
                    // class.
                    TextInputEditText pwdConfirm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (pwdConfirm != null) {
                        id = R.id.pwd_new;
                        TextInputEditText pwdNew = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (pwdNew != null) {
                            id = R.id.toolbar;
                            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.txt_code;
                                TextInputEditText txtCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                if (txtCode != null) {
                                    id = R.id.txt_tip;
                                    TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtTip != null) {
                                        // The root view must be a LinearLayout.
                                        LinearLayout root = (LinearLayout) rootView;
                                        // The root cast on the line above runs only after all
                                        // eight lookups, so a wrong root type shows up as a
                                        // ClassCastException rather than the missing-view error.
                                        return new PasswordResetBinding(rootView, btnCancel, btnConfirm, btnSend, pwdConfirm, pwdNew, toolbar, txtCode, txtTip);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Parameter order matches bind's lookup order. A caller passing views directly must keep the
     * same order, since btnConfirm and btnSend share a type, as do pwdConfirm and pwdNew, and a
     * swap would compile without error.
     */
    public PasswordResetBinding(View rootView, BKTextView btnCancel, TextView btnConfirm,
            TextView btnSend, TextInputEditText pwdConfirm, TextInputEditText pwdNew, CenteredTitleBar toolbar,
            TextInputEditText txtCode, TextView txtTip) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnSend = btnSend;
        this.pwdConfirm = pwdConfirm;
        this.pwdNew = pwdNew;
        this.toolbar = toolbar;
        this.txtCode = txtCode;
        this.txtTip = txtTip;
    }

    public final BKTextView btnCancel;

    public final TextView btnConfirm;

    public final TextView btnSend;

    public final TextInputEditText pwdConfirm;

    public final TextInputEditText pwdNew;

    public final CenteredTitleBar toolbar;

    public final TextInputEditText txtCode;

    public final TextView txtTip;

    @Override
    public View getRoot() {
        return rootView;
    }
}
