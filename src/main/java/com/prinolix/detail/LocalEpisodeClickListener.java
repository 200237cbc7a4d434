/*
 * Click handler for the local episode dialog, chosen by action. 0 toggles the clicked view's
 * selected state and resubmits the episode list, and any other value dismisses the dialog.
 */
package com.prinolix.detail;

import android.view.View;

import com.valdatia.ViewBindings;
import com.collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LocalEpisodeClickListener implements Function1 {
    public final int action;
    public final LocalEpisodeDialog dialog;

    public LocalEpisodeClickListener(LocalEpisodeDialog localEpisodeDialog, int i) {
        this.action = i;
        this.dialog = localEpisodeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        View view = (View) obj;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                LocalEpisodeDialog localEpisodeDialog = this.dialog;
                // Nothing happens on an empty list, so the flag cannot flip with no items shown.
                // Otherwise the flag flips first, then the current items go back through
                // CollectionUtils.copyList and submitList.
                if (!localEpisodeDialog.getAdapter().items.isEmpty()) {
                    view.setSelected(!view.isSelected());
                    ViewBindings.submitList(localEpisodeDialog.getAdapter(), CollectionUtils.copyList(localEpisodeDialog.getAdapter().items));
                }
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
