/*
 * Pairs a dialog with a State flag and installs a dismiss listener that receives this holder.
 */
package com.lanvotro;

import android.app.Dialog;

/**
 * A dialog with its display state; the dialog's dismiss listener marks the state dismissed.
 */
public final class DialogHolder {
    /** Display state of the held dialog. */
    public static final class State {
        public boolean dismissed;
    }

    public final Dialog dialog;
    /**
     * This field is initialized before the constructor body runs, so state exists when the
     * listener is installed; dismissed starts out false.
     */
    public final State state = new State();

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
        dialog.setOnDismissListener(new com.brilaria.dialog.DialogDismissListener(this, 2));
    }
}
