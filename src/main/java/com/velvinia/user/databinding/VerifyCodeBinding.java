/*
 * Binds a view tree rooted in a LinearLayout to five typed child views: two text-view buttons, a
 * title bar, a Material code input and a tip text. bind resolves each id in order. It either
 * builds the binding with all five or throws, naming the first missing id.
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

public final class VerifyCodeBinding implements ViewBinding {
    private final View rootView;


    @NonNull
    public static VerifyCodeBinding bind(@NonNull View rootView) {
        // id always holds the most recent lookup, which is the one that failed when control
        // reaches the throw below.
        int id;
        id = R.id.btn_confirm;
        TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm != null) {
            id = R.id.btn_rule;
            TextView btnRule = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRule != null) {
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
                            // Order matters for a direct caller too: btnConfirm and btnRule share
                            // a type and would be swapped without any error.
                            return new VerifyCodeBinding(rootView, btnConfirm, btnRule, toolbar, txtCode, txtTip);
                        }
                    }
                }
            }
        }
        // Example: if only txt_tip is absent, the first four lookups pass, id ends as
        // R.id.txt_tip, and the message names txt_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public VerifyCodeBinding(View rootView, TextView btnConfirm, TextView btnRule, CenteredTitleBar toolbar,
            TextInputEditText txtCode, TextView txtTip) {
        // Stores the views unchanged; getRoot later returns this same rootView.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnRule = btnRule;
        this.toolbar = toolbar;
        this.txtCode = txtCode;
        this.txtTip = txtTip;
    }

    public final TextView btnConfirm;

    public final TextView btnRule;

    public final CenteredTitleBar toolbar;

    public final TextInputEditText txtCode;

    public final TextView txtTip;

    @Override
    public View getRoot() {
        return rootView;
    }
}
