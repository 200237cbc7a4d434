/*
 * Holds a tip dialog's message text and its confirm and cancel buttons. bind checks them in that
 * order and throws a NullPointerException naming the first missing id. No ViewBinding interface is
 * implemented.
 */
package com.databinding;

import android.view.View;
import android.widget.*;

import com.ncatD5943251103.t103045.R;

/** The views of a dialog's layout that its code reads; bind throws when one is missing. */
public final class DialogTvTipBinding {
    public final View root;
    public final TextView txtMessage;
    public final View btnConfirm;
    public final View btnCancel;

    /**
     * Private, so bind is the only way in and all four fields are non-null.
     */
    private DialogTvTipBinding(View root, TextView txtMessage, View btnConfirm, View btnCancel) {
        this.root = root;
        this.txtMessage = txtMessage;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    public static DialogTvTipBinding bind(View root) {
        // A view with this id that is not a TextView throws ClassCastException on assignment,
        // before the null check.
        TextView txtMessage = root.findViewById(R.id.txt_message);
        if (txtMessage == null) throw new NullPointerException("Missing required view with ID: txt_message");
        View btnConfirm = root.findViewById(R.id.btn_confirm);
        if (btnConfirm == null) throw new NullPointerException("Missing required view with ID: btn_confirm");
        View btnCancel = root.findViewById(R.id.btn_cancel);
        if (btnCancel == null) throw new NullPointerException("Missing required view with ID: btn_cancel");
        return new DialogTvTipBinding(root, txtMessage, btnConfirm, btnCancel);
    }
}
