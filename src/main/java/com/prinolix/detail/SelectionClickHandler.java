/*
 * Click handler for EpisodeSelectPopup, chosen by action. 0 closes the popup and then invokes its
 * episodeSource callback. Any other value toggles the clicked view's selected state, resubmits the
 * episode list, and may scroll to one end of it.
 */
package com.prinolix.detail;

import android.view.View;

import com.valdatia.ViewBindings;
import com.collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.scroll.ScrollRunnable;

public final class SelectionClickHandler implements Function1 {
    public final int action;
    public final EpisodeSelectPopup popup;

    public SelectionClickHandler(EpisodeSelectPopup episodeSelectPopup, int i) {
        this.action = i;
        this.popup = episodeSelectPopup;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        EpisodeSelectPopup episodeSelectPopup = this.popup;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                episodeSelectPopup.superDismiss();
                episodeSelectPopup.episodeSource.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // On an empty adapter nothing happens: no toggle, no resubmit, no scroll.
                if (!episodeSelectPopup.getEpisodeAdapter().items.isEmpty()) {
                    view.setSelected(!view.isSelected());
                    ViewBindings.submitList(episodeSelectPopup.getEpisodeAdapter(), CollectionUtils.copyList(episodeSelectPopup.getEpisodeAdapter().items));
                    // The scroll target is 0 when the view is now selected, otherwise columnCount
                    // - 1. For example, with columnCount 6, an unselected view gives position 5.
                    int columnCount = view.isSelected() ? 0 : episodeSelectPopup.columnCount - 1;
                    // Lists of 12 items or fewer are not scrolled. For longer lists the scroll is
                    // posted to the list rather than run inline.
                    if (episodeSelectPopup.getEpisodeAdapter().items.size() > 12) {
                        episodeSelectPopup.getBinding().list.post(new ScrollRunnable(columnCount, 7, episodeSelectPopup));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
