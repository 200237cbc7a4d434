/*
 * Holds the close, code and scan buttons of a dialog. bind checks them in that order and throws a
 * NullPointerException naming the first missing id. No ViewBinding interface is implemented.
 */
package com.databinding;

import android.view.View;
import android.widget.*;

import com.ncatD5943251103.t103045.R;

/** The views of a dialog's layout that its code reads; bind throws when one is missing. */
public final class DialogTvSelectBinding {
    public final View root;
    public final View btnClose;
    public final View btnCode;
    public final View btnScan;

    /**
     * Private, so bind is the only way in and all four fields are non-null.
     */
    private DialogTvSelectBinding(View root, View btnClose, View btnCode, View btnScan) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnCode = btnCode;
        this.btnScan = btnScan;
    }

    public static DialogTvSelectBinding bind(View root) {
        View btnClose = root.findViewById(R.id.btn_close);
        if (btnClose == null) throw new NullPointerException("Missing required view with ID: btn_close");
        View btnCode = root.findViewById(R.id.btn_code);
        if (btnCode == null) throw new NullPointerException("Missing required view with ID: btn_code");
        View btnScan = root.findViewById(R.id.btn_scan);
        if (btnScan == null) throw new NullPointerException("Missing required view with ID: btn_scan");
        // Reached only when all three buttons exist.
        return new DialogTvSelectBinding(root, btnClose, btnCode, btnScan);
    }
}
