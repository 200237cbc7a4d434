/*
 * Supplies the dialog for this DialogBase subclass: a preset supportDialog is returned as is;
 * otherwise a blank AlertDialog is built from the context once, cached in defaultDialog and
 * reused. Cancel events are passed on to an optional listener.
 */
package com.Melnovel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.hvg.DialogBase;
import com.google.android.gms.common.internal.Preconditions;

public class ErrorSupportDialog extends DialogBase {
    public AlertDialog defaultDialog;
    public android.content.DialogInterface.OnCancelListener cancelListener;
    public AlertDialog supportDialog;

    @Override
    public final Dialog onCreateDialog() {
        AlertDialog alertDialog = supportDialog;
        if (alertDialog == null) {
            // Cleared on every call that has no supportDialog, including calls that reuse the
            // cached default.
            showsDialog = false;
            if (defaultDialog == null) {
                Context context = getContext();
                // Requires an attached context; fails here if called while detached.
                Preconditions.checkNotNull(context);
                defaultDialog = new AlertDialog.Builder(context).create();
            }
            alertDialog = defaultDialog;
        }
        return alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        android.content.DialogInterface.OnCancelListener onCancelListener = cancelListener;
        // With no listener set, the cancel is dropped silently.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
