/*
 * Supplies three deferred actions for the comment fragment, picked by kind. Kind 0 builds a layout
 * binder over the fragment's state layout, 1 finishes the refresh layout's current refresh, and
 * any other value calls onFirstShow(false).
 */
package com.prinolix.detail;

import com.c.ui.state.StateLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.lanvotro.StateController;

public final class LayoutActionProvider implements Function0 {
    public final int kind;
    public final VodCommentFragment owner;

    public LayoutActionProvider(VodCommentFragment vodCommentFragment, int i) {
        this.kind = i;
        this.owner = vodCommentFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StateController stateController = new StateController();
                StateLayout lytState = this.owner.getBinding().stateLayout;
                Intrinsics.checkNotNullExpressionValue(lytState, "lytState");
                // The binder is what the caller receives; kinds 1 and above return Unit instead.
                return stateController.createLayoutBinder(lytState);
            case 1:
                this.owner.getBinding().refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            default:
                this.owner.onFirstShow(false);
                return Unit.INSTANCE;
        }
    }
}
