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
                // Left out: written for another version of the history screen (DEFAULT_POSITION, a SelectViewModel with setEditMode), which HistoryActivity lacks; nothing in the app builds HistoryDialogClick.
                /*
                int position = HistoryActivity.DEFAULT_POSITION;
                SelectViewModel historyViewModel = historyActivity.getHistoryViewModel();
                // Confirm posts the view model's pending delete as the delete event.
                historyViewModel.deleteEvent.setValue(historyViewModel.deleteAction);
                break;
                */
                throw new UnsupportedOperationException("kind 0");
            default:
                // Left out: written for another version of the history screen (DEFAULT_POSITION, a SelectViewModel with setEditMode), which HistoryActivity lacks; nothing in the app builds HistoryDialogClick.
                /*
                int defaultPosition = HistoryActivity.DEFAULT_POSITION;
                // Any other button leaves edit mode without deleting.
                historyActivity.getHistoryViewModel().setEditMode(false);
                break;
                */
                throw new UnsupportedOperationException("kind default");
        }
    }
}
