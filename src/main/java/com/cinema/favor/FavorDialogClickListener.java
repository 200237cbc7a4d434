/*
 * On the positive button (caseId 0), the current deleteAction of the fragment's SelectViewModel is
 * posted to deleteEvent, so whatever observes that event performs the delete of that kind. Any
 * other caseId only leaves edit mode.
 */
package com.cinema.favor;

import android.content.DialogInterface;

import com.prinolix.select.SelectViewModel;

// Buttons of the "delete favor" confirmation dialog.
public final class FavorDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final FavorVodFragment fragment;

    public FavorDialogClickListener(FavorVodFragment favorVodFragment, int i) {
        this.caseId = i;
        this.fragment = favorVodFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                FavorVodFragment favorVodFragment = this.fragment;
                SelectViewModel favorViewModel = favorVodFragment.getFavorViewModel();
                String str = favorViewModel.deleteAction;
                // Edit mode is not ended here. For "vodDelete", FavorActionFunction's string
                // handler sends the unfavor request when there is a selection and then ends edit
                // mode. setValue delivers the value at once on the main thread, where dialog
                // clicks run.
                favorViewModel.deleteEvent.setValue(str);
                return;
            default:
                FavorVodFragment favorVodFragment2 = this.fragment;
                SelectViewModel favorViewModel2 = favorVodFragment2.getFavorViewModel();
                // Cancel path: the selection is not cleared here, only edit mode ends.
                favorViewModel2.setEditMode(false);
                return;
        }
    }
}
