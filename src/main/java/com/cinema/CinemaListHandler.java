/*
 * Routes three LiveTopicFragment callbacks through one Kotlin Function1, picked by caseIndex.
 * Kinds 0 and 1 take a LineItem and call onFirstShow(true). Any other kind takes a View, scrolls
 * the fragment's list to the top and hides that view.
 */
package com.cinema;

import android.view.View;

import com.c.data.LineItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CinemaListHandler implements Function1 {
    public final int caseIndex;
    public final LiveTopicFragment host;
        public CinemaListHandler(LiveTopicFragment host, int caseIndex) {
                this.caseIndex = caseIndex;
                this.host = host;
        }
    @Override
    public final Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((LineItem) o, "it");
                host.onFirstShow(true);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((LineItem) o, "it");
                host.onFirstShow(true);
                return Unit.INSTANCE;
            default:
                {
                    // Every kind other than 0 and 1 lands here, so the argument must be a View or
                    // the cast throws.
                    View view = (View) o;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Scrolls the list back to the top and hides the tapped view.
                    host.getBinding().list.scrollToPosition(0);
                    view.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
        }
    }
}
