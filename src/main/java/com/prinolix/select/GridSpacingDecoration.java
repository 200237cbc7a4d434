package com.prinolix.select;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Item offsets are chosen by layout manager type; any other manager leaves the offsets unchanged.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    // 1 when created with a single spacing, 0 when created with spacing and gap.
    public final int kind;
    // Horizontal spacing.
    public final int spacing;
    // Vertical spacing.
    public final int gap;

    public GridSpacingDecoration(int spacing) {
        super();
        // With one value, spacing and gap are equal.
        this.kind = 1;
        this.spacing = spacing;
        this.gap = spacing;
    }

    public GridSpacingDecoration(int spacing, int gap) {
        super();
        this.kind = 0;
        this.spacing = spacing;
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        // Support Grid, Linear and Flexbox managers.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager layout = (GridLayoutManager) layoutManager;
            if (LinearLayoutManager.VERTICAL == layout.getOrientation()) {
                // The GridLayoutManager is vertical.
                int spanCount = layout.getSpanCount();
                int position = parent.getChildAdapterPosition(view);
                // Column comes from the adapter position, so this assumes every item spans one
                // column.
                int column = position % spanCount;
                // Add space to left and right.
                outRect.left = ((column * spacing) / spanCount);
                outRect.right = (spacing - ((column + 1) * spacing) / spanCount);
                // The first row gets no top gap, so the grid starts flush with the list's top.
                if (position >= spanCount) {
                    // Add gap to top after the first row.
                    outRect.top = gap;
                }
            } else {
                // The GridLayoutManager is horizontal.
                // Add space to right and gap to bottom.
                outRect.set(0, 0, spacing, gap);
            }
        } else {
            // This is checked after GridLayoutManager because GridLayoutManager extends
            // LinearLayoutManager.
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager layout = (LinearLayoutManager) layoutManager;
                if (layout.getOrientation() == LinearLayoutManager.VERTICAL) {
                    // Vertical.
                    outRect.set(0, 0, 0, gap);
                } else {
                    // Horizontal
                    outRect.set(0, 0, spacing, 0);
                }
            } else if (layoutManager instanceof FlexboxLayoutManager) {
                // Flexbox items get spacing on the right and gap below, whatever the direction.
                outRect.set(0, 0, spacing, gap);
            }
        }
    }
}
