/*
 * A Java implementation of Kotlin's one-argument function type, used as a click lambda: the
 * argument is ignored and the dialog is dismissed.
 */
package com.actions;

import com.cinema.SourceSelectDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click on the cinema source dialog's close button: dismisses the dialog. kind is the caller's
 * number for it (5).
 */
public final class ViewCallback implements Function1 {
    public final SourceSelectDialog dialog;
    public final int kind;

    public ViewCallback(SourceSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        dialog.dismiss();
        // Returning Unit.INSTANCE is what a Kotlin caller of a (View) -> Unit expects.
        return Unit.INSTANCE;
    }
}
