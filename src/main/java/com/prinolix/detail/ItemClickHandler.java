/*
 * Handles clicks on views of an EpisodeDialog, chosen by kind. Kind 0 flips the episode order,
 * kind 1 dismisses the dialog, and every other kind calls showSourceSwitchDialog on the dialog's
 * presenter. Each branch rejects a null view and returns Unit.
 */
package com.prinolix.detail;

import android.view.View;

public final class ItemClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final EpisodeDialog dialog;

    public ItemClickHandler(EpisodeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        View view = (View) o;
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    EpisodeDialog dialog = this.dialog;
                    // With no items, the click changes nothing, not even the view's selected
                    // state.
                    if (!dialog.getAdapter().items.isEmpty()) {
                        view.setSelected(!view.isSelected());
                        // The adapter gets a reversed copy of its own items rather than the live
                        // list it holds.
                        com.valdatia.ViewBindings.submitItems(dialog.getAdapter(), kotlin.collections.CollectionsKt.reversed(dialog.getAdapter().items));
                        // A selected view means reversed order, so the list goes to its start.
                        // Otherwise it returns to the current page's index; for example, page 3
                        // gives index 2. The scroll is posted only when there are more than 20
                        // items.
                        int nextPage = view.isSelected() ? 0 : dialog.getPage() - 1;
                        if (dialog.getAdapter().items.size() > 20) {
                            dialog.getBinding().list.post(new com.scroll.PositionRunnable(nextPage, 4, dialog));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    dialog.getPresenter().showSourceSwitchDialog();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
