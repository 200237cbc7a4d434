/*
 * Wraps one AlertDialog.Builder made with the message; every button setter writes to it and
 * returns this for chaining, and the three finishing calls turn it into a dialog.
 */
package com.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A message dialog with up to two buttons (AlertDialog.Builder under the names the screens use):
 * set the buttons, then create() or build() the dialog, or show() it at once.
 */
public class ConfirmDialogBuilder {
    /**
     * Public, so callers may set other builder options directly before create, build or show.
     */
    public final AlertDialog.Builder builder;

    public ConfirmDialogBuilder(Context context, CharSequence message) {
        builder = new AlertDialog.Builder(context).setMessage(message);
    }

    public ConfirmDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /**
     * This and setPositive are other names for setPositiveButton; setting a positive button again
     * replaces the earlier one on the builder.
     */
    public ConfirmDialogBuilder positiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public ConfirmDialogBuilder setPositive(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    /** The dialog's one button. */
    public ConfirmDialogBuilder addButton(CharSequence text, DialogInterface.OnClickListener listener) {
        // Unlike the com.dialogbuilder version, a second call replaces the positive button rather
        // than adding a negative one.
        return setPositiveButton(text, listener);
    }

    public ConfirmDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /**
     * This and setNegative are other names for setNegativeButton.
     */
    public ConfirmDialogBuilder negativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public ConfirmDialogBuilder setNegative(CharSequence text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public AlertDialog create() {
        return builder.create();
    }

    /**
     * Same as create; each call makes a new dialog from the same builder.
     */
    public AlertDialog build() {
        return builder.create();
    }

    /**
     * Creates the dialog, shows it at once and returns it so the caller can dismiss it later.
     */
    public AlertDialog show() {
        return builder.show();
    }
}
