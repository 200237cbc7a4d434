/*
 * Makes footer rows span a whole GridLayoutManager row: positions whose adapter view type is -2 or
 * -1 take the grid's span count, and every other position takes one span.
 */
package com.peldero;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LoadMoreAdapter adapter;
    public final GridLayoutManager layoutManager;

    public FooterSpanSizeLookup(LoadMoreAdapter adapter, GridLayoutManager layoutManager) {
        super();
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        int viewType = adapter.getItemViewType(position);
        if (viewType != -2 && viewType != -1) {
            return 1;
        }
        return layoutManager.getSpanCount();
    }
}
