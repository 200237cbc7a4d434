/*
 * Handles the delete confirmation dialog of a FavorCinemaFragment. caseId 0 posts the cinema view
 * model's current deleteAction to deleteEvent, and any other value only leaves edit mode.
 */
package com.cinema.favor;

import android.content.DialogInterface;

import com.prinolix.select.SelectViewModel;

public final class SelectionDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final FavorCinemaFragment fragment;

    public SelectionDialogClickListener(FavorCinemaFragment favorCinemaFragment, int i) {
        this.caseId = i;
        this.fragment = favorCinemaFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                FavorCinemaFragment favorCinemaFragment = this.fragment;
                SelectViewModel cinemaViewModel = favorCinemaFragment.getCinemaViewModel();
                String str = cinemaViewModel.deleteAction;
                // The event carries whatever deleteAction holds at click time, for example
                // "cinemaDelete" once the matching tab has set it. Edit mode is not ended on this
                // path.
                cinemaViewModel.deleteEvent.setValue(str);
                return;
            default:
                FavorCinemaFragment favorCinemaFragment2 = this.fragment;
                SelectViewModel cinemaViewModel2 = favorCinemaFragment2.getCinemaViewModel();
                // Cancel path: no event is posted and the selection is not cleared here.
                cinemaViewModel2.setEditMode(false);
                return;
        }
    }
}
