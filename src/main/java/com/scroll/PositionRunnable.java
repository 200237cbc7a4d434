/*
 * Each kind casts owner to its panel type and takes that panel's list from its binding; a
 * mismatched kind and owner fails with ClassCastException when the task runs.
 */
package com.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.databinding.DialogVodEpisodeBinding;
import com.prinolix.detail.BitrateDialog;
import com.prinolix.detail.BitratePopup;
import com.prinolix.detail.EpisodeDialog;
import com.prinolix.detail.VodSourcePopup;
import com.velvinia.binding.ListContentBinding;
import com.velvinia.binding.ListLayoutBinding;
import com.velvinia.binding.SourceListBinding2;

/**
 * Brings position to the top of a detail panel's list; posted to the list, so it runs after the
 * new items are laid out. kind names the panel: 2 the bitrate dialog, 4 the episode dialog, 6 the
 * bitrate popup, 9 (or any other) the source popup.
 */
public final class PositionRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final Object owner;

    public PositionRunnable(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        RecyclerView list;
        switch (kind) {
            case 2:
                list = ((SourceListBinding2) ((BitrateDialog) owner).bindingLazy.getValue()).sourceList;
                break;
            case 4:
                list = ((DialogVodEpisodeBinding) ((EpisodeDialog) owner).getBinding()).list;
                break;
            case 6:
                list = ((ListLayoutBinding) ((BitratePopup) owner).binding$delegate.getValue()).list;
                break;
            default:
                list = ((ListContentBinding) ((VodSourcePopup) owner).binding.getValue()).list;
                break;
        }
        // A negative position leaves the list where it is, but the casts above still run first, so
        // a wrong owner fails even then.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        // Offset 0 pins the item's top to the list's top edge. scrollToPosition alone only scrolls
        // until the item is visible, which for an item below the viewport leaves it at the bottom.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            // Other layout managers only promise that the item becomes visible.
            list.scrollToPosition(position);
        }
    }
}
