/*
 * Groups ThreadListFragment callbacks into one Function1 selected by type. Type 0 scrolls the list
 * to the top and hides the clicked view. Type 1, and any other value, checks that the LineItem is
 * non-null and calls loadList(true).
 */
package com.bradanix;

import android.view.View;

import com.c.data.LineItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LineItemClickHandler implements Function1 {
    public final int type;
    public final ThreadListFragment owner;

    public LineItemClickHandler(ThreadListFragment threadListFragment, int i) {
        this.type = i;
        this.owner = threadListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // In case 0 the argument must be a View; any other type fails the cast.
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.getBinding().list.scrollToPosition(0);
                // The clicked button hides itself once the list is at the top.
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;

            case 1:
                // The LineItem is only null-checked, and its content does not affect the reload.
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                this.owner.loadList(true);
                return Unit.INSTANCE;

            default:
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                this.owner.loadList(true);
                return Unit.INSTANCE;
        }
    }
}
