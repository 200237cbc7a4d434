/*
 * Static helpers that forward a column count or an item list to a SimpleVodList.
 */
package com.listadapter;

import com.c.ui.widget.SimpleVodList;

import java.util.Collections;
import java.util.List;

/** A film grid's column count and rows; no rows shows an empty grid. */
public final class VodListAdapters {
    private VodListAdapters() {
    }

    public static void setColumns(SimpleVodList view, int cols) {
        view.setCols(cols);
    }

    @SuppressWarnings("unchecked")
    public static void setItems(SimpleVodList view, List<?> items) {
        // Null becomes an empty list, so the grid is cleared rather than handed null. Other lists
        // pass through uncopied.
        view.setItems(items == null ? Collections.emptyList() : (List<Object>) items);
    }
}
