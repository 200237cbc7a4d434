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
    var cursor = ""

    val loadMoreModule = LoadMoreModule()

    private val trigger = LoadMoreTrigger()

    /** Whether reaching the end of the list asks for the next page; setting it ends a pending ask. */
    fun setAutoLoadMore(enabled: Boolean) {
        trigger.loadEnabled = enabled
        trigger.loading = false
    }

    fun setOnLoadMoreListener(listener: () -> Any?) {
        trigger.listener = LoadMoreListener { listener() }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        trigger.recyclerView = recyclerView
        recyclerView.addOnScrollListener(trigger)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(trigger)
        trigger.recyclerView = null
    }
}
