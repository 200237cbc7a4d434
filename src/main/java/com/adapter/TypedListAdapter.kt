/*
 * Keeps its rows in the base items list and drives paging through one LoadMoreTrigger scroll
 * listener. The trigger is attached to each RecyclerView the adapter joins and detached when it
 * leaves, and setOnLoadMoreListener gives it its callback. setItems, or setAutoLoadMore directly,
 * turns paging on or off and clears the pending load flag, so the next scroll to the end may ask
 * again.
 */
package com.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.adapter.ItemType
import com.alsaren.LoadMoreStateProvider
import com.peldero.LoadMoreListener
import com.peldero.LoadMoreTrigger

/** The load-more part of a [TypedListAdapter]: the view factory of its footer. */
class LoadMoreModule {
    var pageConfig: LoadMoreStateProvider? = null
}

/**
 * A list of rows of several item types that asks for the next page when scrolled to its end;
 * [cursor] is the server's token for that page, empty for the first one.
 */
class TypedListAdapter(itemTypes: Array<ItemType>) : ItemTypeAdapter(*itemTypes) {
    /**
     * Plain state for callers: setFooterText overwrites it, and nothing here resets it when the
     * first page is reloaded.
     */
    var cursor = ""

    val loadMoreModule = LoadMoreModule()

    private val trigger = LoadMoreTrigger()

    /** Whether reaching the end of the list asks for the next page; setting it ends a pending ask. */
    fun setAutoLoadMore(enabled: Boolean) {
        trigger.loadEnabled = enabled
        // Clearing loading here means every page answer, whether or not more pages follow, frees
        // the trigger again.
        trigger.loading = false
    }

    /** The cursor of the next page, as the Java handlers set it. */
    fun setFooterText(text: String) {
        cursor = text
    }

    /** Paging on or off (this list draws no footer row). */
    fun setHasFooter(hasFooter: Boolean) = setAutoLoadMore(hasFooter)

    /** Appends a page, or replaces the rows with the first one; paging stays on while [hasMore]. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<*>, hasMore: Boolean, isFirstPage: Boolean) {
        // items must be an ArrayList, or this cast throws a ClassCastException.
        val rows = items as ArrayList<Any?>
        if (isFirstPage) {
            // First page: all rows are replaced and the whole list is redrawn, even when list is
            // empty.
            rows.clear()
            rows.addAll(list)
            notifyDataSetChanged()
        } else {
            // For example, with 20 rows and a page of 10, only positions 20 to 29 are announced as
            // inserted.
            val start = rows.size
            rows.addAll(list)
            notifyItemRangeInserted(start, list.size)
        }
        // Called after the rows have changed, so paging resumes only once the new page is in.
        setAutoLoadMore(hasMore)
    }

    fun setOnLoadMoreListener(listener: () -> Any?) {
        // Replaces any earlier listener; the lambda's result is dropped.
        trigger.listener = LoadMoreListener { listener() }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Set before the scroll listener is added and cleared after it is removed, so the trigger
        // never holds a list it no longer listens to.
        trigger.recyclerView = recyclerView
        recyclerView.addOnScrollListener(trigger)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(trigger)
        trigger.recyclerView = null
    }
}
