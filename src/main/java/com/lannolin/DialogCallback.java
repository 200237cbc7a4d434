/*
 * A Function0 finally action that dismisses its dialog and returns Unit, as Kotlin callers of a
 * Function0<Unit> expect.
 */
package com.lannolin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a progress dialog once its request has ended (an ApiCall finally action). The index is the
 * caller's action number; every caller asks for the close.
 */
public final class DialogCallback implements Function0<Unit> {
    public final Dialog dialog;
    public final int index;

    public DialogCallback(Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        // The isShowing check turns a call made after the dialog has already closed into a no-op.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
