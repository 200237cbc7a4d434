/*
 * A SelectionManager over the page's selectAdapter that relays the selected count after each
 * change to a callback.
 */
package com.manage

import com.cinema.favor.FavorVideoFragment
import com.selection.SelectionManager

/**
 * The edit-mode selection of the favourite videos page, kept over its selectable list; the
 * callback hears the number of selected videos after each change.
 */
class FavorManager(fragment: FavorVideoFragment) : SelectionManager(fragment.selectAdapter) {

    /**
     * The callback's return value is discarded.
     */
    fun setCallback(callback: (Int) -> Any?) = setOnSelectionChanged { callback(it) }

    /** Redraws the rows so their selected state shows. */
    fun refresh() = adapter.notifyDataSetChanged()
}
