/*
 * A click handler for the dialog's buttons that returns Unit, as Kotlin's Function1 requires.
 */
package com.internal;

import android.view.View;

import com.fenridex.ImageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The image/announcement dialog's buttons: kind 17 runs the dialog's confirm action (its payload)
 * and closes it, any other kind only closes it.
 */
public final class ClickAction implements Function1<View, Unit> {
    public final ImageDialog dialog;
    public final int kind;

    public ClickAction(ImageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        // A payload of any other type is ignored, and the dialog still closes.
        if (kind == 17 && dialog.payload instanceof Function0) {
            ((Function0<?>) dialog.payload).invoke();
        }
        // Dismissal comes after the action, so the action runs while the dialog is still showing.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
