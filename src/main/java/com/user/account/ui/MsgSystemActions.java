/*
 * Java callback that serves both as a no-argument and as a one-argument function for the system
 * message list. Both forms do the same thing, chosen by kind: finish the pull-to-refresh, or
 * reload the list from its first page.
 */
package com.user.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Follow-ups of the system message list, chosen by kind: 1 ends the pull-to-refresh once a load
 * completes; any other kind is the line dialog's callback after a failed load (0 any failure, 3 a
 * refused first page), which loads the list again from the first page.
 */
public final class MsgSystemActions implements Function0, Function1 {
    public final MsgSystemFragment fragment;
    public final int kind;

    public MsgSystemActions(MsgSystemFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            fragment.getBinding().refreshLayout.finishRefresh();
        } else {
            // Every kind other than 1 takes this branch, not only 0 and 3.
            fragment.onFirstShow(true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object line) {
        // The line dialog's argument is ignored; this form exists so the same object fits a
        // Function1 slot.
        return invoke();
    }
}
