/*
 * Click handler shared by two buttons on the acceleration screen, with the constructor's integer
 * choosing the behaviour. Kind 0 starts the view model's work and marks the screen as
 * accelerating, and any other kind closes the activity.
 */
package com.user.account.ui;

import android.view.View;

import com.solrenix.film.user.ui.AccelerateActivity;

public final class AccelerateClickListener implements View.OnClickListener {
    public final AccelerateActivity activity;
    /**
     * Selects the branch in onClick. Only 0 is special, and every other value finishes the
     * activity.
     */
    public final int kind;

    public AccelerateClickListener(AccelerateActivity accelerateActivity, int i) {
        this.kind = i;
        this.activity = accelerateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccelerateActivity accelerateActivity = this.activity;
        switch (kind) {
            case 0:
                int i6 = AccelerateActivity.INITIAL_STATE;
                accelerateActivity.getViewModel().start();
                accelerateActivity.setAccelerating(true);
                return;
            default:
                int i7 = AccelerateActivity.INITIAL_STATE;
                accelerateActivity.finish();
                return;
        }
    }
}
