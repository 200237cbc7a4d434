/*
 * Adapts the switcher to a zero-argument Kotlin function: invoking it makes the switcher's
 * skeleton adapter report a whole data-set change, so RecyclerView rebinds all placeholder rows.
 */
package com.belrolin;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NotifyDataSetChangedAction extends Lambda implements Function0 {
    final SkeletonSwitcher switcher;

    public NotifyDataSetChangedAction(SkeletonSwitcher switcher) {
        super(0);
        this.switcher = switcher;
    }

    @Override
    public Object invoke() {
        notifyChanged();
        return Unit.INSTANCE;
    }

    public final void notifyChanged() {
        this.switcher.skeletonAdapter.notifyDataSetChanged();
    }
}
