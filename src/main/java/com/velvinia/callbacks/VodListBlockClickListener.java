/*
 * Click handler for the list-block screen. Index 0 closes the activity and any other index reloads
 * its data.
 */
package com.velvinia.callbacks;

import android.view.View;

import com.solrenix.film.video.ui.discover.VodListBlockActivity;

public final class VodListBlockClickListener implements View.OnClickListener {
    public final int index;
    public final VodListBlockActivity activity;

    public VodListBlockClickListener(VodListBlockActivity activity, int i) {
        index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VodListBlockActivity activity = this.activity;
        // Every index except 0 takes the default branch, which calls loadData with true.
        switch (index) {
            case 0:
                activity.finish();
                return;
            default:
                activity.loadData(true);
                return;
        }
    }
}
