/*
 * Rows live in the base adapter's items list, followed by one footer that always sits at index
 * items.size with view type FOOTER. setItems and showError set the footer's state number and
 * whether the trigger may fire. The LoadMoreTrigger is wired to the RecyclerView on attach and
 * unwired on detach.
 */
package com.paging

import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemTypeAdapter
import com.app.adapter.ItemType
import com.b.rv.itemtype.ItemHolder
import com.footer.FooterViewFactory
import com.listener.DefaultLoadMoreListener
import com.peldero.LoadMoreTrigger
import com.peldero.LoadState
import com.peldero.LoadStateItemType
import com.peldero.LoadStateViewFactory
import com.wrapper.CallbackLoadMoreListener

/**
 * A list loaded page by page after a server cursor: the rows, then a footer that shows the load
 * state (more, done, empty, error) drawn by [loadState]'s view factory, and a trigger that asks for
 * the next page when the end comes into view, once load-more is enabled.
 */
open class PagedAdapter(vararg itemTypes: ItemType) : ItemTypeAdapter(*itemTypes) {

    /** The footer's state and the factory that draws it. */
    inner class PageLoadState {
        /**
         * The footer starts in state 3, the number setItems uses for an empty list.
         */
        val state = LoadState().apply { state = 3 }

        var emptyView: LoadStateViewFactory?
            get() = footerType.viewFactory
            set(value) {
                footerType.viewFactory = value
            }
    }

    /**
     * One footer item type serves the whole list; loadState.emptyView swaps its view factory.
     */
    private val footerType = LoadStateItemType().apply { viewFactory = FooterViewFactory() }
    /**
     * This default listener stays in place until setOnLoadMoreListener replaces it with the
     * caller's callback.
     */
    private val trigger = LoadMoreTrigger().apply { listener = DefaultLoadMoreListener(28) }

    val loadState = PageLoadState()

    /** The cursor the next page starts after; empty for the first page. */
    @JvmField
    var cursor: String = ""

    fun setCursor(value: String) {
        cursor = value
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        trigger.loadEnabled = enabled
    }

    fun setOnLoadMoreListener(callback: Function0<*>) {
        trigger.listener = CallbackLoadMoreListener(callback, 19)
    }

    private fun updateLoadState(state: Int, enable: Boolean) {
        // The footer is redrawn only when its state number changes, and itemCount - 1 is always
        // the footer. Notifying before the assignment still works, because the rebind happens on a
        // later layout pass.
        if (loadState.state.state != state) {
            notifyItemChanged(itemCount - 1)
        }
        loadState.state.state = state
        trigger.loadEnabled = enable
        // Every update ends the load in flight, so the trigger can fire again for the next page if
        // it is enabled.
        trigger.loading = false
    }

    fun showError() = updateLoadState(4, false)

    /** Appends a page, or replaces the rows with the first one; the footer turns to empty, more or done. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<*>, hasMore: Boolean, isFirstPage: Boolean) {
        // This cast assumes the base adapter's items is an ArrayList and fails otherwise.
        val rows = items as ArrayList<Any?>
        if (isFirstPage) {
            rows.clear()
            rows.addAll(list)
            notifyDataSetChanged()
        } else {
            val start = rows.size
            rows.addAll(list)
            // Example: with 20 rows, a page of 10 inserts positions 20 to 29, which pushes the
            // footer from 20 to 30.
            notifyItemRangeInserted(start, list.size)
        }
        when {
            // The check is on all rows, not the new page. An empty later page leaves the footer in
            // state 0 or 2; only a list with no rows gets 3.
            rows.isEmpty() -> updateLoadState(3, false)
            hasMore -> updateLoadState(0, true)
            else -> updateLoadState(2, false)
        }
    }

    /**
     * The extra position is the footer, so even an empty list shows the footer at position 0.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItem(position: Int): Any? = if (position == items.size) loadState.state else items[position]

    override fun getItemViewType(position: Int): Int = if (position == items.size) FOOTER else super.getItemViewType(position)

    /**
     * -1 is RecyclerView.NO_ID, so the footer has no stable id.
     */
    override fun getItemId(position: Int): Long = if (position == items.size) -1L else super.getItemId(position)

    override fun bindItem(holder: ItemHolder, position: Int) {
        if (holder.itemViewType == FOOTER) {
            footerType.bind(holder, loadState.state)
            return
        }
        super.bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        if (viewType == FOOTER) footerType.createHolder(parent) else super.onCreateViewHolder(parent, viewType)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The trigger is the list's attach-state listener and, depending on nesting, its scroll
        // listener or the scroll view's.
        trigger.recyclerView = recyclerView
        recyclerView.addOnAttachStateChangeListener(trigger)
        // A list inside a NestedScrollView does not scroll itself; the scroll view's scrolling
        // drives the trigger then.
        if (recyclerView.isNestedScrollingEnabled) {
            recyclerView.addOnScrollListener(trigger)
        } else {
            trigger.attachToScrollView()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(trigger)
        recyclerView.removeOnScrollListener(trigger)
        trigger.recyclerView = null
        // Clears any scroll-view listener and drops the trigger's references to both views.
        trigger.scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        trigger.scrollView = null
    }

    private companion object {
        /**
         * No row item type may use -2, or its rows would be bound as footers.
         */
        const val FOOTER = -2
    }
}
