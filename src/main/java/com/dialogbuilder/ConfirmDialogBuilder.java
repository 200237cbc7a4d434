/*
 * Wraps an AlertDialog.Builder and tracks whether a positive button has been set, so addButton can
 * fill the two button slots in order.
 */
package com.dialogbuilder;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** A message dialog with up to two buttons; show() builds and shows it. */
public class ConfirmDialogBuilder {
    private final AlertDialog.Builder builder;
    /**
     * Only setPositiveButton sets this; setNegativeButton leaves it false.
     */
    private boolean hasPositive;

    public ConfirmDialogBuilder(Context context, String message) {
        this.builder = new AlertDialog.Builder(context).setMessage(message);
    }

    public ConfirmDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        hasPositive = true;
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** The first button added is the positive one, the next the negative one. */
    public ConfirmDialogBuilder addButton(String text, DialogInterface.OnClickListener listener) {
        // Example: addButton(OK), addButton(Cancel) gives OK as positive and Cancel as negative; a
        // third call replaces the negative button.
        return hasPositive ? setNegativeButton(text, listener) : setPositiveButton(text, listener);
    }

    public AlertDialog build() {
        return builder.create();
    }

    /**
     * Each call creates a new dialog from the builder before showing it.
     */
    public AlertDialog show() {
        AlertDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
