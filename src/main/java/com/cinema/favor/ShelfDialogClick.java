/*
 * Handles both buttons of the delete confirmation for favourite videos. Each button works through
 * the SelectViewModel of the FavorVideoFragment.
 */
package com.cinema.favor;

import android.content.DialogInterface;

import com.prinolix.select.SelectViewModel;

/**
 * Buttons of the favourite video delete dialog: case 0 confirms, any other case leaves edit mode.
 */
public final class ShelfDialogClick implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final FavorVideoFragment fragment;

    public ShelfDialogClick(FavorVideoFragment favorVideoFragment, int i) {
        this.caseIndex = i;
        this.fragment = favorVideoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                // Confirming posts the view model's pending delete action as its delete event, so
                // anything observing that event carries out the delete.
                SelectViewModel favorViewModel = this.fragment.getFavorViewModel();
                favorViewModel.deleteEvent.setValue(favorViewModel.deleteAction);
                break;
            // Any other case leaves edit mode without deleting anything.
            default:
                this.fragment.getFavorViewModel().setEditMode(false);
                break;
        }
    }
}
