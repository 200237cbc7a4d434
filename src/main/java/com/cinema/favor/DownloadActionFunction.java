/*
 * Maps four callbacks of DownloadActivity onto its DownloadViewModel and edit button. Case 0 takes
 * a selected tab and sets groupKey to "DW_GROUP" for position 0 or "DW_TASK" for position 1,
 * leaving it unchanged for any other position. Case 1 toggles edit mode when a view is clicked,
 * case 2 sets the edit button's text from an edit-mode flag, and any other caseId refreshes the
 * tab count for a non-null value.
 */
package com.cinema.favor;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.net.ping.AppUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.DownloadActivity;

// Callbacks of the download screen; caseId selects which one this instance runs.
public final class DownloadActionFunction implements Function1 {
    /**
     * 0 expects a TabLayout.Tab, 1 a View, 2 a Boolean, and any other value any non-null object; a
     * wrong type fails with ClassCastException.
     */
    public final int caseId;
    public final DownloadActivity activity;

    public DownloadActionFunction(DownloadActivity downloadActivity, int i) {
        this.caseId = i;
        this.activity = downloadActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DownloadActivity downloadActivity = this.activity;
        switch (this.caseId) {
            case 0:
                com.google.android.material.tabs.TabLayout.Tab tab = (com.google.android.material.tabs.TabLayout.Tab) obj;
                int i = DownloadActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(tab, "it");
                int position = tab.getPosition();
                if (position == 0) {
                    DownloadViewModel downloadViewModel = downloadActivity.getViewModel();
                    // groupKey is written only when it differs, so reselecting the same tab leaves
                    // it as it is.
                    if (!Intrinsics.areEqual(downloadViewModel.groupKey, "DW_GROUP")) {
                        downloadViewModel.groupKey = "DW_GROUP";
                    }
                } else if (position == 1) {
                    DownloadViewModel downloadViewModel2 = downloadActivity.getViewModel();
                    if (!Intrinsics.areEqual(downloadViewModel2.groupKey, "DW_TASK")) {
                        downloadViewModel2.groupKey = "DW_TASK";
                    }
                }
                // Every tab change ends edit mode and refreshes the count, even for a position
                // other than 0 or 1.
                downloadActivity.getViewModel().setEditMode(false);
                downloadActivity.updateTabCount();
                return unit;
            case 1:
                View view = (View) obj;
                int i2 = DownloadActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(view, "it");
                // The new mode is the inverse of the current one, so each click flips it: true
                // becomes false, false becomes true.
                downloadActivity.getViewModel().setEditMode(!downloadActivity.getViewModel().editMode);
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = DownloadActivity.DEFAULT_POSITION;
                // true shows the "finish" string, false the "edit" string, so the button names the
                // action that the next click performs.
                if (booleanValue) {
                    ((TextView) downloadActivity.editButton.getValue()).setText(AppUtils.getStringFromContext(downloadActivity, R.string.common_favor_finish));
                } else {
                    ((TextView) downloadActivity.editButton.getValue()).setText(AppUtils.getStringFromContext(downloadActivity, R.string.common_favor_edit));
                }
                return unit;
            default:
                int i4 = DownloadActivity.DEFAULT_POSITION;
                // The value is only checked for null; its content is ignored.
                Intrinsics.checkNotNullParameter(obj, "it");
                downloadActivity.updateTabCount();
                return unit;
        }
    }
}
