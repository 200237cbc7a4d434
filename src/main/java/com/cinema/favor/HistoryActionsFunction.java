package com.cinema.favor;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.lanvotro.StateController;
import com.tips.TipActionHandler;

/**
 * Providers for the history screen. caseId 0 ends pull-to-refresh, 1 builds the state-layout
 * binder, and any other value builds the tip action.
 */
public final class HistoryActionsFunction implements Function0 {
    public final int caseId;
    public final HistoryActivity activity;

    public HistoryActionsFunction(HistoryActivity historyActivity, int i) {
        this.caseId = i;
        this.activity = historyActivity;
    }

    @Override
    public final Object invoke() {
        HistoryActivity historyActivity = this.activity;
        switch (this.caseId) {
            case 0:
                // Left out: written for another version of the history screen (ActivityHistoryBinding historyView/stateLayout/tipView, DEFAULT_POSITION, TipActionHandler.buildTipAction), which HistoryActivity lacks; nothing in the app builds HistoryActionsFunction.
                /*
                int i = HistoryActivity.DEFAULT_POSITION;
                historyActivity.getBinding().historyView.finishRefresh();
                return Unit.INSTANCE;
                */
                throw new UnsupportedOperationException("kind 0");
            case 1:
                // Left out: written for another version of the history screen (ActivityHistoryBinding historyView/stateLayout/tipView, DEFAULT_POSITION, TipActionHandler.buildTipAction), which HistoryActivity lacks; nothing in the app builds HistoryActionsFunction.
                /*
                int i2 = HistoryActivity.DEFAULT_POSITION;
                // A new StateController is made on every call, so each call returns its own
                // binder.
                return new StateController().createLayoutBinder(historyActivity.getBinding().stateLayout);
                */
                throw new UnsupportedOperationException("kind 1");
            default:
                // Left out: written for another version of the history screen (ActivityHistoryBinding historyView/stateLayout/tipView, DEFAULT_POSITION, TipActionHandler.buildTipAction), which HistoryActivity lacks; nothing in the app builds HistoryActionsFunction.
                /*
                int i3 = HistoryActivity.DEFAULT_POSITION;
                // The "history_vod" key ties this tip to the history list and its selection
                // adapter.
                return TipActionHandler.buildTipAction("history_vod", historyActivity.getBinding().tipView, historyActivity.selectionAdapter);
                */
                throw new UnsupportedOperationException("kind default");
        }
    }
}
