/*
 * Click handler for an AgreementDialog: kind 0 runs its onAgree callback, any other kind runs
 * onRefuse, and either way the dialog is then dismissed.
 */
package com.fenridex;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAction implements Function1 {
    public final int kind;
    public final AgreementDialog activity;

    public DismissAction(AgreementDialog agreementDialog, int i) {
        this.kind = i;
        this.activity = agreementDialog;
    }

    @Override // com.melrirex.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                // A null view throws; the view is not otherwise read.
                Intrinsics.checkNotNullParameter(it, "it");
                AgreementDialog agreementDialog = this.activity;
                // The callback runs before dismiss(), so it sees the dialog still open.
                agreementDialog.onAgree.invoke();
                agreementDialog.dismiss();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                AgreementDialog agreementDialog2 = this.activity;
                agreementDialog2.onRefuse.invoke();
                agreementDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
