/*
 * One listener instance per button, with its index fixed at construction. On a tap it reads the
 * callback and primaryText from the dialog.
 */
package com.fenridex;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Game tip buttons: 0 confirms (the callback gets the tip's route), any other index closes. */
public final class GameTipClickListener implements Function1<View, Unit> {
    public final GameTipDialog owner;
    public final int index;

    public GameTipClickListener(GameTipDialog owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Unit invoke(View view) {
        // Dismisses before running the callback, so the dialog closes for every index even if the
        // callback throws.
        owner.dismiss();
        if (index == 0) {
            owner.callback.invoke(owner.primaryText);
        }
        return Unit.INSTANCE;
    }
}
