/*
 * Runs a no-argument LiveTopicFragment action picked by caseIndex. Kind 0 ends the
 * pull-to-refresh, kind 1 builds a state controller, and any other kind calls onFirstShow(false).
 */
package com.cinema;

import kotlin.Unit;
import com.lanvotro.StateController;
import kotlin.jvm.functions.Function0;

public final class CinemaSiteAction implements Function0 {
    public final int caseIndex;
    public final LiveTopicFragment host;
        public CinemaSiteAction(LiveTopicFragment host, int caseIndex) {
                this.caseIndex = caseIndex;
                this.host = host;
        }
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                host.getBinding().refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            case 1:
                // Unlike the other kinds, this returns the new StateController attached to
                // stateLayout rather than Unit.
                return new StateController().attachView(host.getBinding().stateLayout);
            default:
                host.onFirstShow(false);
                return Unit.INSTANCE;
        }
    }
}
