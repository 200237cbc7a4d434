/*
 * Function0 that dismisses a dialog when invoked and returns Unit, so Kotlin code can take it
 * wherever a () -> Unit is expected.
 */
package com.tasks;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes dialog once the work it was shown for is done (kind 2: a loading dialog). */
public final class DialogTask implements Function0 {
    public final Dialog dialog;
    public final int kind;

    public DialogTask(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
