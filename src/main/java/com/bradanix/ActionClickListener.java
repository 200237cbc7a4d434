package com.bradanix;

import android.view.View;

import com.prinolix.detail.BaseDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.list.RefreshableListFragment;

/**
 * The stored listener is cast according to the id, so the id and the object passed in must match
 * or the click throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final View.OnCreateContextMenuListener f$0;

    public ActionClickListener(View.OnCreateContextMenuListener listener, int i) {
        this.$r8$classId = i;
        this.f$0 = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                // Ids 0 to 2 share the retry pattern: show loading, then reload from the start.
                CommentReplyDialog dialog = (CommentReplyDialog) this.f$0;
                dialog.getBottomSheet().showLoading();
                dialog.loadComments(true);
                return;
            }
            case 1: {
                ThreadListFragment fragment = (ThreadListFragment) this.f$0;
                fragment.getStateController().showLoading();
                fragment.loadData(true);
                return;
            }
            case 2: {
                RefreshableListFragment fragment = (RefreshableListFragment) this.f$0;
                fragment.getStateController().showLoading();
                fragment.loadData(true);
                return;
            }
            case 3: {
                // Left out: copies material MaterialDatePicker internals (private members confirmButton, headerToggleButton, inputMode, updateToggleContentDescription, startPickerFragment); the app never builds kind 3.
                /*
                MaterialDatePicker picker = (MaterialDatePicker) this.f$0;
                // Confirm is enabled only once the current selection is complete, checked before
                // the mode changes.
                picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
                picker.headerToggleButton.toggle();
                // Switch between calendar (0) and text (1) input
                picker.inputMode = picker.inputMode == 1 ? 0 : 1;
                picker.updateToggleContentDescription(picker.headerToggleButton);
                // The picker fragment is rebuilt after the mode flips so the new input mode takes
                // effect.
                picker.startPickerFragment();
                return;
                */
                throw new UnsupportedOperationException("kind 3");
            }
            default:
                ((BaseDialog) this.f$0).dismiss();
                return;
        }
    }
}
