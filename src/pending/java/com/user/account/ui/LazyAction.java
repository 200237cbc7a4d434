/*
 * Defers three actions on MsgInteractiveFragment behind one Function0, picked by the index passed
 * at construction. Index 0 starts the refresh layout's refresh, 1 builds and returns a state
 * layout binder for the content view, and any other index calls onFirstShow(false).
 */
package com.user.account.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.lanvotro.StateController;

public final class LazyAction implements Function0 {
    public final int caseIndex;
    public final MsgInteractiveFragment owner;

    public LazyAction(MsgInteractiveFragment fragment, int index) {
        this.caseIndex = index;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                owner.getBinding().refreshLayout.startRefresh();
                return Unit.INSTANCE;
            case 1:
                // This branch returns the created binder rather than Unit, and each call builds a
                // new StateController.
                return new StateController().createLayoutBinder(owner.getBinding().contentView);
            default:
                owner.onFirstShow(false);
                return Unit.INSTANCE;
        }
    }

}
