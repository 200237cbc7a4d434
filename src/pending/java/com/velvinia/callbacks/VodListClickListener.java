/*
 * Click listener for a VodListGeneralActivity whose kind picks the effect: 0 finishes the
 * activity, and any other value calls refresh(true) on it.
 */
package com.velvinia.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;

public final class VodListClickListener implements View.OnClickListener {
    public final int kind;
    public final VodListGeneralActivity activity;

    public VodListClickListener(VodListGeneralActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VodListGeneralActivity activity = this.activity;
        switch (kind) {
            case 0: {
                KProperty[] delegatedProperties = VodListGeneralActivity.delegatedProperties;
                activity.finish();
                return;
            }
            default: {
                KProperty[] delegatedProperties = VodListGeneralActivity.delegatedProperties;
                // refresh gets true here, whereas VodListGeneralSupplier in this package calls it
                // with false.
                activity.refresh(true);
                return;
            }
        }
    }
}
