/*
 * Feeds a RecyclerView a fixed number of placeholder rows. Each created row inflates the given
 * layout, wraps it in a SkeletonLayout built from the shared config, and shows the skeleton at
 * once. Binding does nothing, so rows carry no data.
 */
package com.belrolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.faltenreich.skeletonlayout.SkeletonConfig;
import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class SkeletonAdapter extends RecyclerView.Adapter {
    public final int layoutRes;
    public final int itemCount;
    public final SkeletonConfig skeletonConfig;

    public SkeletonAdapter(int layoutRes, SkeletonConfig config) {
        this.layoutRes = layoutRes;
        // Always three rows, whatever the layout or config.
        this.itemCount = 3;
        this.skeletonConfig = config;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // With attachToRoot false, the inflated view takes its layout params from parent but gets
        // no parent itself. So group below is null, the index stays 0, and the remove and re-add
        // steps are skipped.
        View layoutInflater = LayoutInflater.from(parent.getContext()).inflate(
                layoutRes,
                parent,
                false
        );

        Intrinsics.checkNotNullExpressionValue(layoutInflater, "originView");

        SkeletonConfig skeletonConfig = this.skeletonConfig;
        Intrinsics.checkNotNullParameter(skeletonConfig, "config");
        ViewParent parent1 = layoutInflater.getParent();
        if (!(parent1 instanceof ViewGroup)) {
            parent1 = null;
        }
        ViewGroup group = (ViewGroup) parent1;
        int indexOfChild = group != null ? group.indexOfChild(layoutInflater) : 0;
        ViewGroup.LayoutParams layoutParams = layoutInflater.getLayoutParams();
        if (group != null) {
            group.removeView(layoutInflater);
        }
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "originView.context");

        // The inflated view becomes the skeleton's content, styled by the config passed to the
        // constructor.
        SkeletonLayout skeletonLayout = new SkeletonLayout(context, null, 0, layoutInflater, skeletonConfig);

        if (layoutParams != null) {
            skeletonLayout.setLayoutParams(layoutParams);
        }

        if (group != null) {
            group.addView(skeletonLayout, indexOfChild);
        }
        // Copies the inflated view's layout params again, with no null check, so the wrapper takes
        // the size the row layout asked for.
        skeletonLayout.setLayoutParams(layoutInflater.getLayoutParams());
        skeletonLayout.showSkeleton();
        return new SkeletonViewHolder(skeletonLayout);
    }
}
