/*
 * Handles clicks on the two buttons of ConfirmDialog. Kind 0 runs the dialog's cancelAction and
 * any other kind runs its confirmAction; both then dismiss the dialog and return Unit. The action
 * runs before dismiss, so it still sees the dialog open.
 */
package com.brilaria.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements Function1 {

    public final int kind;
    public final ConfirmDialog dialog;

    public ConfirmClickListener(ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfirmDialog confirmDialog;
        // The clicked view is only null-checked. Which button was pressed comes from kind, which
        // is fixed when ConfirmDialog builds the listener.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        switch (this.kind) {
            case 0: {
                confirmDialog = this.dialog;
                Function0 function0 = confirmDialog.cancelAction;
                function0.invoke();
                confirmDialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                confirmDialog = this.dialog;
                Function0 function02 = confirmDialog.confirmAction;
                function02.invoke();
                confirmDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
