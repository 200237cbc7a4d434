/*
 * Footer item type: it matches LoadState items and creates a full-width, wrap-content FrameLayout
 * holder. On each bind it asks the LoadStateViewFactory for the view for the current state and
 * passes in the view already shown, so the factory can reuse it.
 */
package com.peldero;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.b.rv.itemtype.ItemHolder;
import com.app.adapter.ItemType;

public final class LoadStateItemType implements ItemType {

    public LoadStateViewFactory viewFactory;

    @Override
    public final boolean matches(Object item) {
        return item instanceof LoadState;
    }

    public final void bind(ItemHolder holder, LoadState item) {
        FrameLayout parent = (FrameLayout) holder.itemView;
        // The frame holds at most one child, so this is null on the first bind.
        View currentView = parent.getChildCount() != 0 ? parent.getChildAt(0) : null;
        View view = viewFactory.createView(parent, currentView, item.state);
        // Only a different view replaces the frame's contents; a reused view stays in place.
        if (!view.equals(currentView)) {
            parent.removeAllViews();
            parent.addView(view);
        }
    }

    @Override
    public final void bind(ItemHolder holder, Object item) {
        bind(holder, (LoadState) item);
    }

    @Override
    public final ItemHolder createHolder(ViewGroup parent) {
        View view = new FrameLayout(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(view);
    }
}
