/*
 * Handles clicks in AppCenterActivity by kind. Kind 0 refreshes the view model and then reloads
 * with loadData(true); any other kind closes the activity.
 */
package com.user.account.ui;

import android.view.View;

import com.solrenix.film.user.ui.AppCenterActivity;

public final class AppCenterClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCenterActivity activity;

    public AppCenterClickListener(AppCenterActivity appCenterActivity, int i) {
        this.kind = i;
        this.activity = appCenterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCenterActivity appCenterActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = AppCenterActivity.INITIAL_POSITION;
                // Each kind 0 click runs both steps, and the view model refresh always comes
                // before the reload.
                appCenterActivity.getViewModel().refresh();
                appCenterActivity.loadData(true);
                return;
            default:
                int i2 = AppCenterActivity.INITIAL_POSITION;
                appCenterActivity.finish();
                return;
        }
    }
}
