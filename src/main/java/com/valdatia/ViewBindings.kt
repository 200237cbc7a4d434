/*
 * Works in place on the adapter's own items list, then tells the adapter what changed. submitList
 * and its aliases replace every row and redraw everything. appendItems adds rows at the end and
 * sends a range insert. bindItems and its aliases compare old and new rows with DiffUtil. clamp is
 * plain bounds arithmetic.
 */
package com.valdatia

import androidx.recyclerview.widget.DiffUtil
import com.adapter.ItemListAdapter

/** Filling a list adapter's rows (ItemListAdapter.items) and redrawing them. */
object ViewBindings {
    /**
     * Unchecked cast: items must really be an ArrayList or this throws ClassCastException; rows is
     * the adapter's own list, not a copy.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(adapter: ItemListAdapter) = adapter.items as ArrayList<Any?>

    /** Replaces the rows with list. */
    @JvmStatic
    fun submitList(adapter: ItemListAdapter, list: Collection<*>) {
        val rows = rows(adapter)
        // Copied first so that passing the adapter's own items still works; otherwise clear would
        // empty list as well.
        val copy = ArrayList<Any?>(list)
        rows.clear()
        rows.addAll(copy)
        adapter.notifyDataSetChanged()
    }

    @JvmStatic
    fun setItems(adapter: ItemListAdapter, list: Collection<*>) = submitList(adapter, list)

    @JvmStatic
    fun submit(adapter: ItemListAdapter, list: Collection<*>) = submitList(adapter, list)

    @JvmStatic
    fun setData(adapter: ItemListAdapter, list: Collection<*>) = submitList(adapter, list)

    @JvmStatic
    fun setModels(adapter: ItemListAdapter, list: Collection<*>) = submitList(adapter, list)

    @JvmStatic
    fun submitItems(adapter: ItemListAdapter, list: Collection<*>) = submitList(adapter, list)

    /** Adds data, each item through transform, after the current rows. */
    @JvmStatic
    fun appendItems(transform: (Any?) -> Any?, adapter: ItemListAdapter, data: Collection<*>) {
        val rows = rows(adapter)
        // start is the old size, so appending 3 rows to 10 notifies positions 10 to 12.
        val start = rows.size
        data.mapTo(rows) { transform(it) }
        // data.size matches the number inserted because mapTo adds exactly one row per item, null
        // results included.
        adapter.notifyItemRangeInserted(start, data.size)
    }

    /** Replaces the rows with items, redrawing only what changed; sameItem tells rows apart. */
    @JvmStatic
    fun updateItems(sameItem: (Any?, Any?) -> Boolean, adapter: ItemListAdapter, items: List<*>) =
        bindItems(sameItem, { a, b -> a == b }, adapter, items)

    /**
     * bindAll and searchItems are aliases of updateItems, whose content check is plain equals.
     */
    @JvmStatic
    fun bindAll(sameItem: (Any?, Any?) -> Boolean, adapter: ItemListAdapter, items: List<*>) =
        updateItems(sameItem, adapter, items)

    @JvmStatic
    fun searchItems(sameItem: (Any?, Any?) -> Boolean, adapter: ItemListAdapter, items: List<*>) =
        updateItems(sameItem, adapter, items)

    /**
     * Replaces the rows with items, redrawing only what changed: sameItem tells rows apart,
     * sameContent tells whether a row must be redrawn.
     */
    @JvmStatic
    fun bindItems(
        sameItem: (Any?, Any?) -> Boolean,
        sameContent: (Any?, Any?) -> Boolean,
        adapter: ItemListAdapter,
        items: List<*>,
    ) {
        val rows = rows(adapter)
        val old = ArrayList<Any?>(rows)
        // calculateDiff runs synchronously, comparing the old snapshot with items by position,
        // before rows are touched.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = sameItem(old[oldPosition], items[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = sameContent(old[oldPosition], items[newPosition])
        })
        // Rows are swapped before dispatch so the adapter already holds the new list when its
        // notify calls arrive.
        rows.clear()
        rows.addAll(items)
        diff.dispatchUpdatesTo(adapter)
    }

    @JvmStatic
    fun bindAdapter(
        sameItem: (Any?, Any?) -> Boolean,
        sameContent: (Any?, Any?) -> Boolean,
        adapter: ItemListAdapter,
        items: List<*>,
    ) = bindItems(sameItem, sameContent, adapter, items)

    /**
     * coerceIn throws IllegalArgumentException when min exceeds max; clamp(15, 0, 10) gives 10.
     */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
