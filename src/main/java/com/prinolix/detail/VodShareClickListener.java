/*
 * Click handler for the share screen. Kind 0 asks the view model to load invite data and marks the
 * screen as able to invite; any other kind finishes the activity.
 */
package com.prinolix.detail;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.detail.VodShareActivity;

public final class VodShareClickListener implements View.OnClickListener {
    public final int kind;
    public final VodShareActivity activity;

    public VodShareClickListener(VodShareActivity vodShareActivity, int i) {
        this.kind = i;
        this.activity = vodShareActivity;
    }

    @Override
    public final void onClick(View view) {
        VodShareActivity vodShareActivity = this.activity;
        switch (this.kind) {
            case 0:
                KProperty[] itemProvider2Arr = VodShareActivity.propertyDelegates;
                // The invite load is requested before canInvite is set to true.
                vodShareActivity.getViewModel().loadInvite();
                vodShareActivity.setCanInvite(true);
                return;
            default:
                KProperty[] itemProvider2Arr2 = VodShareActivity.propertyDelegates;
                vodShareActivity.finish();
                return;
        }
    }
}
