package com.velvinia.callbacks;

import com.melrirex.Function0;
import com.kotlin.Unit;
import com.properties.ItemProvider2;
import com.solrenix.film.video.ui.discover.VodListCategoryActivity;
import com.lanvotro.StateController;

// kinds 0 and 1 load the next page; the other kinds create the layout binder for the content view.
public final class ListEventListener implements Function0 {
    /**
     * Kinds 0 and 1 behave the same. Any other value builds a binder.
     */
    public final int kind;
    public final VodListCategoryActivity activity;

    public ListEventListener(VodListCategoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VodListCategoryActivity activity = this.activity;
        switch (kind) {
            case 0:
                ItemProvider2[] providers = VodListCategoryActivity.itemProviders;
                // Passing false loads the following page, not the first one.
                activity.loadData(false);
                return unit;
            case 1:
                ItemProvider2[] providers2 = VodListCategoryActivity.itemProviders;
                activity.loadData(false);
                return unit;
            default:
                ItemProvider2[] providers3 = VodListCategoryActivity.itemProviders;
                // This branch returns a new binder on every call rather than Unit, so its callers
                // must use the return value.
                return new StateController().createLayoutBinder(activity.getBinding().contentLayout);
        }
    }
}
