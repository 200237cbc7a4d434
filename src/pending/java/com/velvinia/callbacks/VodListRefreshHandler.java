/*
 * Click callback for VodListGeneralActivity, chosen by kind. Kind 0 receives a View, scrolls the
 * recycler view to position 0 and hides that view. Other kinds receive a LineItem, only check that
 * it is non-null, and reload from the first page with loadData(true).
 */
package com.velvinia.callbacks;

import android.view.View;

import com.c.data.LineItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;

// kind 0 scrolls the list back to the top and hides the clicked view; the other kinds reload the first page.
public final class VodListRefreshHandler implements Function1 {
    public final int kind;
    public final VodListGeneralActivity activity;

    public VodListRefreshHandler(VodListGeneralActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VodListGeneralActivity activity = this.activity;
        switch (kind) {
            case 0:
                View view = (View) obj;
                KProperty[] providers = VodListGeneralActivity.itemProviders;
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getBinding().recyclerView.scrollToPosition(0);
                // 8 is View.GONE, so the view stops taking layout space as well as being
                // invisible.
                view.setVisibility(8);
                return unit;
            case 1:
                LineItem lineItem = (LineItem) obj;
                KProperty[] providers2 = VodListGeneralActivity.itemProviders;
                Intrinsics.checkNotNullParameter(lineItem, "it");
                // The LineItem's contents are not read; kind 1 and the default branch do the same
                // reload.
                activity.loadData(true);
                return unit;
            default:
                LineItem data = (LineItem) obj;
                KProperty[] providers3 = VodListGeneralActivity.itemProviders;
                Intrinsics.checkNotNullParameter(data, "it");
                activity.loadData(true);
                return unit;
        }
    }
}
