package com.belrolin;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.QNT.gzN;
import com.QNT.hoM;

public final class SkeletonSwitcher implements gzN {
    public final RecyclerView recycler;
    public final RecyclerView.Adapter originalAdapter;
    public final SkeletonAdapter skeletonAdapter;

    public SkeletonSwitcher(RecyclerView recycler, int layoutRes, hoM skeletonConfig) {
        Intrinsics.checkNotNullParameter(recycler, "recyclerView");
        this.recycler = recycler;
        // Captured once here, so u2N restores the adapter present at construction, not one set
        // later.
        this.originalAdapter = recycler.getAdapter();
        this.skeletonAdapter = new SkeletonAdapter(layoutRes, skeletonConfig);
        // When invoked, the added action makes the skeleton adapter rebind all of its rows.
        skeletonConfig.C56.add(new NotifyDataSetChangedAction(this));
    }

    @Override
    public final void gzN() {
        recycler.setAdapter(this.skeletonAdapter);
    }

    @Override
    public final boolean m64() {
        return Intrinsics.areEqual(recycler.getAdapter(), this.skeletonAdapter);
    }

    @Override
    public final void u2N() {
        recycler.setAdapter(this.originalAdapter);
    }
}
