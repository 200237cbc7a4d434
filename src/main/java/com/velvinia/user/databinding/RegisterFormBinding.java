/*
 * Binds the registration form by finding five required child views under a LinearLayout root. It
 * keeps four of them: two buttons and the account and password inputs. bind checks the views in
 * order and throws with the resource name of the first one that is absent. The txt_free view must
 * exist for binding to succeed, but it is not passed to the constructor.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class RegisterFormBinding implements androidx.viewbinding.ViewBinding {
    private final View rootView;

    public final TextView btnConfirm;
    public final TextView btnReg;
    public final TextInputEditText txtAccount;
    public final TextInputEditText txtPwd;

    /**
     * The parameters follow the field order, and bind passes them in that order.
     */
    public RegisterFormBinding(View rootView, TextView btnConfirm, TextView btnReg, TextInputEditText txtAccount, TextInputEditText txtPwd) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReg = btnReg;
        this.txtAccount = txtAccount;
        this.txtPwd = txtPwd;
    }

    @NonNull
    public static RegisterFormBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the thrown message names the missing view. For example,
        // a missing txt_free throws even when all four stored views exist, and txt_pwd is then
        // never searched.
        int id = R.id.btn_confirm;
        TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (confirm != null) {
            id = R.id.btn_reg;
            TextView reg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reg != null) {
                id = R.id.txt_account;
                TextInputEditText account = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (account != null) {
                    id = R.id.txt_free;
                    TextView free = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (free != null) {
                        id = R.id.txt_pwd;
                        TextInputEditText pwd = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (pwd != null) {
                            // The cast throws ClassCastException unless the root is a
                            // LinearLayout, so that root type is required too.
                            LinearLayout rootLayout = (LinearLayout) rootView;
                            return new RegisterFormBinding(rootView, confirm, reg, account, pwd);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view that bind received.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
