/*
 * Swaps a RecyclerView between the adapter it held at construction and a skeleton adapter;
 * isSkeleton reports which of the two is installed.
 */
package com.belrolin;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.faltenreich.skeletonlayout.SkeletonAction;
import com.faltenreich.skeletonlayout.SkeletonConfig;

public final class SkeletonSwitcher implements SkeletonAction {
    public final RecyclerView recycler;
    public final RecyclerView.Adapter originalAdapter;
    public final SkeletonAdapter skeletonAdapter;

    public SkeletonSwitcher(RecyclerView recycler, int layoutRes, SkeletonConfig skeletonConfig) {
        Intrinsics.checkNotNullParameter(recycler, "recyclerView");
        this.recycler = recycler;
        // Captured once here: showOriginal restores this adapter even if another was set on the
        // view later, and restores null if none was set yet.
        this.originalAdapter = recycler.getAdapter();
        this.skeletonAdapter = new SkeletonAdapter(layoutRes, skeletonConfig);
        // Any change to the config triggers notifyDataSetChanged on the skeleton adapter,
        // redrawing the placeholders.
        skeletonConfig.addValueObserver(new NotifyDataSetChangedAction(this));
    }

    @Override
    public final void showSkeleton() {
        recycler.setAdapter(this.skeletonAdapter);
    }

    @Override
    public final boolean isSkeleton() {
        return Intrinsics.areEqual(recycler.getAdapter(), this.skeletonAdapter);
    }

    @Override
    public final void showOriginal() {
        recycler.setAdapter(this.originalAdapter);
    }
}
