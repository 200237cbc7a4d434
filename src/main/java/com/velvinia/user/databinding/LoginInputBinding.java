/*
 * Wraps a view tree rooted in a LinearLayout and exposes its title bar and separated code input as
 * typed fields. bind checks five child ids in order and throws, naming the first one that is
 * absent. The finished binding keeps only two of the views it found.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.core.lib.separatededittext.SeparatedEditText;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginInputBinding implements ViewBinding {
    private final View rootView;


    @NonNull
    public static LoginInputBinding bind(@NonNull View rootView) {
        int id;
        // Each of da_login, toolbar, txt_input, txt_status and txt_tip must exist below the root
        // for bind to succeed, including the three that are not stored.
        id = R.id.da_login;
        MarketingBoxView daLogin = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
        if (daLogin != null) {
            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.txt_input;
                SeparatedEditText txtInput = (SeparatedEditText) ViewBindings.findChildViewById(rootView, id);
                if (txtInput != null) {
                    id = R.id.txt_status;
                    TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtStatus != null) {
                        id = R.id.txt_tip;
                        TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtTip != null) {
                            // The root view must be a LinearLayout.
                            LinearLayout root = (LinearLayout) rootView;
                            return new LoginInputBinding(rootView, toolbar, txtInput);
                        }
                    }
                }
            }
        }
        // id holds the failing lookup's id. For example, if txt_status is missing, the message
        // names txt_status, and txt_tip is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the two views as given, without checks.
     */
    public LoginInputBinding(View rootView, CenteredTitleBar toolbar, SeparatedEditText txtInput) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.txtInput = txtInput;
    }

    public final CenteredTitleBar toolbar;

    public final SeparatedEditText txtInput;

    @Override
    public View getRoot() {
        return rootView;
    }
}
