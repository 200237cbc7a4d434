/*
 * Binds a view tree rooted in a LinearLayout to six typed child views: two text-view buttons, a
 * title bar and three Material text inputs. bind looks up the ids in a fixed order and throws on
 * the first one that is absent. Otherwise it hands all six to the constructor, which stores them
 * unchanged for callers to read through public final fields.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterBinding implements ViewBinding {
    private final View rootView;


    @NonNull
    public static RegisterBinding bind(@NonNull View rootView) {
        int id;
        // If both txt_pwd and txt_pwd2 are absent, the error names txt_pwd, since the chain stops
        // at the first null and never reaches txt_pwd2.
        id = R.id.btn_confirm;
        TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
            id = R.id.btn_reg;
            TextView btnReg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnReg != null) {
                id = R.id.toolbar;
                CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.txt_account;
                    TextInputEditText txtAccount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (txtAccount != null) {
                        id = R.id.txt_pwd;
                        TextInputEditText txtPwd = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (txtPwd != null) {
                            id = R.id.txt_pwd2;
                            TextInputEditText txtPwd2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                            if (txtPwd2 != null) {
                                // The root view must be a LinearLayout.
                                LinearLayout root = (LinearLayout) rootView;
                                // The root cast above passed and every lookup returned a view, so
                                // no field of the new binding is null.
                                return new RegisterBinding(rootView, btnConfirm, btnReg, toolbar, txtAccount, txtPwd, txtPwd2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * txtAccount, txtPwd and txtPwd2 share a type, so a direct caller that swaps them still
     * compiles and binds the wrong inputs.
     */
    public RegisterBinding(View rootView, TextView btnConfirm, TextView btnReg, CenteredTitleBar toolbar,
            TextInputEditText txtAccount, TextInputEditText txtPwd, TextInputEditText txtPwd2) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReg = btnReg;
        this.toolbar = toolbar;
        this.txtAccount = txtAccount;
        this.txtPwd = txtPwd;
        this.txtPwd2 = txtPwd2;
    }

    public final TextView btnConfirm;

    public final TextView btnReg;

    public final CenteredTitleBar toolbar;

    public final TextInputEditText txtAccount;

    public final TextInputEditText txtPwd;

    public final TextInputEditText txtPwd2;

    @Override
    public View getRoot() {
        return rootView;
    }
}
