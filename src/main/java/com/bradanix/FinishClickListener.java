/*
 * Closes the full-screen thread video activity when clicked. Both type branches call finish on the
 * stored activity, so the type value does not change the outcome.
 */
package com.bradanix;

import android.app.Activity;
import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final int type;
    public final ThreadVideoFullActivity activity;

    public FinishClickListener(ThreadVideoFullActivity threadVideoFullActivity, int i) {
        this.type = i;
        this.activity = threadVideoFullActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the activity captured at construction is used.
        Activity activity = this.activity;
        switch (this.type) {
            case 0:
                KProperty[] properties = ThreadVideoFullActivity.properties;
                activity.finish();
                break;

            default:
                KProperty[] properties2 = ThreadVideoFullActivity.properties;
                activity.finish();
                break;
        }
    }
}
