/*
 * Handles a TvTipDialog's two buttons by index: 0 runs onConfirm, any other index runs onCancel,
 * and both first clear the dialog's clicked flag and then dismiss it.
 */
package com.fenridex;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TvTipClickListener implements Function1 {
    public final int index;
    public final TvTipDialog owner;

    public TvTipClickListener(TvTipDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = this.index;
        View view = (View) p1;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                TvTipDialog dialog = this.owner;
                // clicked is cleared before the callback and dismiss(), so anything that runs on
                // dismissal sees that a button, not a back press or outside tap, closed the
                // dialog.
                dialog.clicked = false;
                dialog.onConfirm.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                TvTipDialog dialog = this.owner;
                dialog.clicked = false;
                dialog.onCancel.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
