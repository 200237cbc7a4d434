/*
 * Runs one of three actions for MsgSystemFragment, chosen by caseIndex. Case 0 calls
 * onFirstShow(false) and case 1 ends the refresh layout's refresh. Any other index returns a
 * layout binder built over stateLayout instead of Unit.
 */
package com.user.account.ui;

public final class UiActionTask implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final MsgSystemFragment host;

    public UiActionTask(MsgSystemFragment msgSystemFragment, int i) {
        this.caseIndex = i;
        this.host = msgSystemFragment;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.host.onFirstShow(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.host.getBinding().refreshLayout.finishRefresh();
                return kotlin.Unit.INSTANCE;
            default:
                return new com.lanvotro.StateController().createLayoutBinder(this.host.getBinding().stateLayout);
        }
    }
}
