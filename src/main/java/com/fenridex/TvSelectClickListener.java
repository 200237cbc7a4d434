/*
 * Handles the three buttons of a TvSelectDialog by index: 0 leaves confirmed true and just
 * dismisses, while 1 and any higher index clear confirmed and pass "code" or "scan" to onSelect
 * before dismissing.
 */
package com.fenridex;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TvSelectClickListener implements Function1 {
    public final int index;
    public final TvSelectDialog owner;

    public TvSelectClickListener(TvSelectDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.index;
        View view = (View) p1;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                TvSelectDialog dialog = this.owner;
                // confirmed is written before dismiss(), so any dismiss handling already sees
                // whether a choice was made; false marks that onSelect received one.
                dialog.confirmed = true;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                TvSelectDialog dialog = this.owner;
                dialog.confirmed = false;
                dialog.onSelect.invoke("code");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                TvSelectDialog dialog = this.owner;
                dialog.confirmed = false;
                // Every index other than 0 and 1 ends up here, not only 2.
                dialog.onSelect.invoke("scan");
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
