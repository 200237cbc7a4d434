/*
 * Watches a RecyclerView adapter and reacts in one of two ways, chosen by which constructor ran.
 * For a SampleStream target, every change notification calls refresh. For a SelectionManager
 * target, structural changes clear its range field, report each pending key as changed with false,
 * empty the pending set, and call onDataSetChanged for a full reset or a removal. Item changes
 * carrying a payload also call onDataSetChanged, unless the payload is "Selection-Changed".
 */
package com.quavotor;

import com.jalnenor.ImageBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.selection.SelectionManager;
import com.selection.SelectionSet;

import java.util.Iterator;

public final class SelectionDataObserver extends RecyclerView.AdapterDataObserver {
    // 0 refreshes a SampleStream, 1 keeps a SelectionManager in sync
    public final int kind;
    /**
     * Cast on each callback according to kind, so the kind and the target type must always agree.
     */
    public final Object target;

    /**
     * No null check here, unlike the SelectionManager constructor.
     */
    public SelectionDataObserver(SampleStream sampleStream) {
        this.kind = 0;
        this.target = sampleStream;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((SampleStream) this.target).refresh();
                return;
            default:
                ((SelectionManager) this.target).onDataSetChanged();
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        switch (this.kind) {
            case 0:
                ((SampleStream) this.target).refresh();
                return;
            default:
                // For a selection tracker, a change without a payload goes to the base class,
                // which leaves the tracker alone.
                super.onItemRangeChanged(i, i2);
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 0:
                ((SampleStream) obj).refresh();
                return;
            default:
                SelectionManager tracker = (SelectionManager) obj;
                // Positions may have moved, so the tracker's range is dropped before the pending
                // keys are settled.
                tracker.range = null;
                SelectionSet selectionSet = tracker.selection;
                // Each pending key is reported with false before the set is emptied, so each one
                // gets a single notification and the set starts empty for the next change.
                Iterator<Object> it = selectionSet.pendingKeys.iterator();
                while (it.hasNext()) {
                    tracker.onItemStateChanged(it.next(), false);
                }
                selectionSet.pendingKeys.clear();
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.target;
        switch (i4) {
            case 0:
                ((SampleStream) obj).refresh();
                return;
            default:
                SelectionManager tracker = (SelectionManager) obj;
                tracker.range = null;
                SelectionSet selectionSet = tracker.selection;
                Iterator<Object> it = selectionSet.pendingKeys.iterator();
                while (it.hasNext()) {
                    tracker.onItemStateChanged(it.next(), false);
                }
                selectionSet.pendingKeys.clear();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 0:
                ((SampleStream) obj).refresh();
                return;
            default:
                SelectionManager tracker = (SelectionManager) obj;
                tracker.range = null;
                SelectionSet selectionSet = tracker.selection;
                Iterator<Object> it = selectionSet.pendingKeys.iterator();
                while (it.hasNext()) {
                    tracker.onItemStateChanged(it.next(), false);
                }
                selectionSet.pendingKeys.clear();
                // Unlike insert and move, a removal also triggers a full refresh of the tracker
                // once the pending keys are cleared.
                tracker.onDataSetChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.kind) {
            case 0:
                ((SampleStream) this.target).refresh();
                return;
            default:
                // The tracker's own payload is skipped so that its notifications do not feed back
                // into a full refresh. Any other payload, including null, still triggers one.
                if ("Selection-Changed".equals(obj)) {
                    return;
                }
                ((SelectionManager) this.target).onDataSetChanged();
                return;
        }
    }

    public SelectionDataObserver(SelectionManager tracker) {
        this.kind = 1;
        // Throws IllegalArgumentException for a null tracker.
        com.google.common.base.Preconditions.checkArgument(tracker != null);
        this.target = tracker;
    }
}
