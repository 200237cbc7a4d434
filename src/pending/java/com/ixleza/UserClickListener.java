/*
 * Sends each UserActivity click to one of two actions chosen by the index fixed at construction.
 */
package com.ixleza;

import android.view.View;

import com.solrenix.film.sb.ui.UserActivity;

// Click handlers of UserActivity: 0 reloads the page, anything else closes it.
public final class UserClickListener implements View.OnClickListener {
    public final int action;

    public final UserActivity activity;

    public UserClickListener(UserActivity userActivity, int componentIndex) {
        this.action = componentIndex;
        this.activity = userActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final int i = UserActivity.defaultIndex;
                // Shows the loading state before loadData(true), so the page changes at once while
                // the data reloads.
                this.activity.getPageController().showLoading();
                this.activity.loadData(true);
                return;
            default:
                final int i2 = UserActivity.defaultIndex;
                // Any index other than 0 closes the activity.
                this.activity.finish();
                return;
        }
    }
}
