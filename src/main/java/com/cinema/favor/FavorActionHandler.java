/*
 * Four callbacks of FavorActivity drive its SelectViewModel and edit button. Case 0 reacts to a
 * tab selection by the tab's tag: tags 0, 1 and 2 set deleteAction to "vodDelete", "videoDelete"
 * and "cinemaDelete". Every tab selection then ends edit mode and updates the edit button. Case 1
 * toggles edit mode, case 2 sets the button text from an edit-mode flag, and any other caseId
 * updates the edit button for a non-null value. deleteAction is the same SelectViewModel field
 * that the dialog listeners in this package post when delete is confirmed.
 */
package com.cinema.favor;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.net.ping.AppUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.FavorActivity;
import com.prinolix.select.SelectViewModel;

// Callbacks of the favor screen; caseId selects which one this instance runs.
public final class FavorActionHandler implements Function1 {
    public final int caseId;
    public final FavorActivity activity;

    public FavorActionHandler(FavorActivity favorActivity, int i) {
        this.caseId = i;
        this.activity = favorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FavorActivity favorActivity = this.activity;
        switch (this.caseId) {
            case 0:
                com.google.android.material.tabs.TabLayout.Tab tab = (com.google.android.material.tabs.TabLayout.Tab) obj;
                KProperty[] kPropertyArr = FavorActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(tab, "it");
                // The tab's tag tells which favor list it shows.
                if (Intrinsics.areEqual(tab.getTag(), 0)) {
                    SelectViewModel viewModel = favorActivity.getViewModel();
                    // The field is written only when it differs, so reselecting the same tab
                    // leaves it as it is.
                    if (!Intrinsics.areEqual(viewModel.deleteAction, "vodDelete")) {
                        viewModel.deleteAction = "vodDelete";
                    }
                } else if (Intrinsics.areEqual(tab.getTag(), 1)) {
                    SelectViewModel viewModel2 = favorActivity.getViewModel();
                    if (!Intrinsics.areEqual(viewModel2.deleteAction, "videoDelete")) {
                        viewModel2.deleteAction = "videoDelete";
                    }
                } else if (Intrinsics.areEqual(tab.getTag(), 2)) {
                    SelectViewModel viewModel3 = favorActivity.getViewModel();
                    if (!Intrinsics.areEqual(viewModel3.deleteAction, "cinemaDelete")) {
                        viewModel3.deleteAction = "cinemaDelete";
                    }
                }
                // Edit mode ends for any tag, including one that matches no branch.
                favorActivity.getViewModel().setEditMode(false);
                favorActivity.updateEditButton();
                return unit;
            case 1:
                View view = (View) obj;
                KProperty[] kPropertyArr2 = FavorActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                // The new mode is the inverse of the current one, so each click flips it.
                favorActivity.getViewModel().setEditMode(!favorActivity.getViewModel().editMode);
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr3 = FavorActivity.$$delegatedProperties;
                // true shows the "finish" string, false the "edit" string.
                if (booleanValue) {
                    ((TextView) favorActivity.editButton.getValue()).setText(AppUtils.getStringFromContext(favorActivity, R.string.common_favor_finish));
                } else {
                    ((TextView) favorActivity.editButton.getValue()).setText(AppUtils.getStringFromContext(favorActivity, R.string.common_favor_edit));
                }
                return unit;
            default:
                KProperty[] kPropertyArr4 = FavorActivity.$$delegatedProperties;
                // The value is only checked for null; its content is ignored.
                Intrinsics.checkNotNullParameter(obj, "it");
                favorActivity.updateEditButton();
                return unit;
        }
    }
}
