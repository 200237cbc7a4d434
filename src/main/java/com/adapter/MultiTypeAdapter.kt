/*
 * LoadMoreHelper holds an optional footer view factory, and MultiTypeAdapter copies it into its
 * load state each time it creates a holder before deferring to PagedAdapter.
 */
package com.adapter

import android.view.ViewGroup
import com.app.adapter.ItemType
import com.b.rv.itemtype.ItemHolder
import com.paging.PagedAdapter
import com.peldero.LoadStateViewFactory

/** The look of a paged list's footer: the factory of its state views, null for the default one. */
class LoadMoreHelper {
    @JvmField
    var style: LoadStateViewFactory? = null
}

/**
 * A comment list of several item types loaded page by page after a server cursor, with the footer
 * drawn by [loadMoreHelper]'s style.
 */
open class MultiTypeAdapter(vararg itemTypes: ItemType) : PagedAdapter(*itemTypes) {

    @JvmField
    val loadMoreHelper = LoadMoreHelper()

    /** Appends a page, or replaces the rows when [refresh] is set; [hasMore] keeps paging on. */
    fun submitItems(list: List<*>, hasMore: Boolean, refresh: Boolean) = setItems(list, hasMore, refresh)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // This is done for each holder, so a style set after the list is shown still reaches later
        // holders; a null style leaves the current emptyView untouched.
        loadMoreHelper.style?.let { loadState.emptyView = it }
        return super.onCreateViewHolder(parent, viewType)
    }
}
