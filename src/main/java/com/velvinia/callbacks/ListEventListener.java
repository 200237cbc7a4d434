package com.velvinia.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.reflect.KProperty;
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
                KProperty[] providers = VodListCategoryActivity.itemProviders;
                // Passing false loads the following page, not the first one.
                activity.loadData(false);
                return unit;
            case 1:
                KProperty[] providers2 = VodListCategoryActivity.itemProviders;
                activity.loadData(false);
                return unit;
            default:
                KProperty[] providers3 = VodListCategoryActivity.itemProviders;
                // This branch returns a new binder on every call rather than Unit, so its callers
                // must use the return value.
                // Left out: the category screen's binding has no state layout (contentLayout); the app builds only kind 0.
                /*
                return new StateController().createLayoutBinder(activity.getBinding().contentLayout);
                */
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
