package com.cinema.favor;

import android.content.DialogInterface;

import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.prinolix.select.SelectViewModel;

/**
 * Buttons of the history delete dialog: case 0 confirms, any other case leaves edit mode.
 */
public final class HistoryDialogClick implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;
    public final int caseIndex;

    public HistoryDialogClick(HistoryActivity historyActivity, int i) {
        this.caseIndex = i;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryActivity historyActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int position = HistoryActivity.DEFAULT_POSITION;
                SelectViewModel historyViewModel = historyActivity.getHistoryViewModel();
                // Confirm posts the view model's pending delete as the delete event.
                historyViewModel.deleteEvent.setValue(historyViewModel.deleteAction);
                break;
            default:
                int defaultPosition = HistoryActivity.DEFAULT_POSITION;
                // Any other button leaves edit mode without deleting.
                historyActivity.getHistoryViewModel().setEditMode(false);
                break;
        }
    }
}
