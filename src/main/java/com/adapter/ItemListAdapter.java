package com.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Base adapter backed by a mutable list; the item count always equals the list size.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    /** The same list, under the name the favour handlers read. */
    public final ArrayList data = items;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Object getItem(int position) {
        // Throws for a position outside the list, as list get does.
        return items.get(position);
    }

    /**
     * Puts a first page's header row, the page's subject, before its items: no row type draws it, so it
     * shows as nothing, and a posted comment goes in right below it (the comment screens insert at 1).
     */
    public final void addHeader(Object header) {
        items.add(0, header);
        notifyItemInserted(0);
    }
}
