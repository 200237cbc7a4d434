/*
 * Handles a click on one of an AgreementDialog's two buttons, chosen by index: 0 runs the dialog's
 * refuse callback, any other index runs its agree callback, and both then dismiss the dialog.
 */
package com.fenridex;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AgreementClickListener implements Function1 {
    public final int index;
    public final AgreementDialog owner;

    public AgreementClickListener(AgreementDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.index;
        View view = (View) p1;
        // The callback runs before dismiss(), so it fires while the dialog is still showing; index
        // 1 and any other non-zero value share the agree branch.
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                AgreementDialog dialog = this.owner;
                dialog.onRefuse.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                AgreementDialog dialog = this.owner;
                dialog.onAgree.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
