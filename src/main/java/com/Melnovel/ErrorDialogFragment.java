/*
 * Hosts an alert dialog in a platform DialogFragment and forwards cancel events to an optional
 * listener. onCreateDialog returns fragmentDialog when it is set. Otherwise it builds a blank
 * AlertDialog from the host activity once and reuses it on later calls.
 */
package com.Melnovel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class ErrorDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog fragmentDialog;
    public AlertDialog defaultDialog;

    public ErrorDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The listener is read into a local before the null check. When no listener is set,
        // cancellation goes nowhere.
        DialogInterface.OnCancelListener onCancelListener = cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog alertDialog = fragmentDialog;
        if (alertDialog == null) {
            // With showsDialog off, the fallback dialog is still created, but the fragment does
            // not display it.
            setShowsDialog(false);
            if (defaultDialog == null) {
                Activity activity = getActivity();
                // Throws if the fragment has no activity at this point.
                Preconditions.checkNotNull(activity);
                defaultDialog = new AlertDialog.Builder(activity).create();
            }
            alertDialog = defaultDialog;
        }
        return alertDialog;
    }

    public ErrorDialogFragment(int ignored) {
        this();
    }
}
