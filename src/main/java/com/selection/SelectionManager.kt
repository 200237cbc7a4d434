/*
 * All three accessors share one SelectionSet. Listed ids come from the adapter only when it is an
 * ItemListAdapter; otherwise selectAll adds nothing and deleteCheckedItems returns at once.
 * notifyChanged gives count listeners the new size before change listeners run.
 */
package com.selection

import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.prinolix.select.Identifiable
import com.quavotor.SelectionDataObserver

/**
 * The edit-mode selection of a shelf list (favourites, history): which rows, by their stringId,
 * are chosen. It watches the adapter so ids of rows that left the list drop out, and tells its
 * listeners each time the selection changes.
 */
open class SelectionManager(val adapter: RecyclerView.Adapter<*>) {

    @JvmField
    val selection = SelectionSet()

    /** The drag range in progress, if any; a change of the list ends it. */
    @JvmField
    var range: Any? = null

    private val countListeners = ArrayList<(Int) -> Unit>()
    private val changeListeners = ArrayList<() -> Unit>()

    val selectionSet: SelectionSet
        get() = selection

    val selectedIds: SelectionSet
        get() = selection

    init {
        adapter.registerAdapterDataObserver(SelectionDataObserver(this))
    }

    fun isSelected(id: String): Boolean = selection.contains(id)

    fun hasSelection(): Boolean = selection.isNotEmpty()

    fun toggle(id: String) {
        // remove returns false for an absent id, so one call flips the id either way.
        if (!selection.remove(id)) selection.add(id)
        notifyChanged()
    }

    fun updateSelection(ids: Collection<String>, selected: Boolean) {
        if (selected) selection.addAll(ids) else selection.removeAll(ids.toSet())
        notifyChanged()
    }

    /** Chooses every row of the list, or none. */
    fun selectAll(selected: Boolean) {
        // Only ids listed now are added; chosen ids that are no longer listed stay until
        // onDataSetChanged prunes them.
        if (selected) selection.addAll(listedIds()) else selection.clear()
        notifyChanged()
    }

    fun checkAll(selected: Boolean) = selectAll(selected)

    fun clearSelection() {
        // An empty selection returns early, so listeners hear of no change that did not happen.
        if (selection.isEmpty()) return
        selection.clear()
        notifyChanged()
    }

    /** Takes the chosen rows out of the list and empties the selection. */
    fun deleteCheckedItems() {
        // Rows that are not Identifiable are kept, and the whole selection is cleared even for ids
        // that matched no row.
        val items = (adapter as? ItemListAdapter)?.items ?: return
        items.removeAll { it is Identifiable && selection.contains(it.stringId) }
        selection.clear()
        adapter.notifyDataSetChanged()
        notifyChanged()
    }

    fun setOnSelectionChanged(listener: (Int) -> Unit) {
        countListeners.add(listener)
    }

    fun addOnChangeListener(listener: () -> Unit) {
        changeListeners.add(listener)
    }

    fun addListener(listener: () -> Unit) = addOnChangeListener(listener)

    /** A provisionally chosen id was dropped or committed. */
    fun onItemStateChanged(key: Any, selected: Boolean) {
        if (key is String) {
            if (selected) selection.add(key) else selection.remove(key)
        }
        notifyChanged()
    }

    /** The list changed: ids that are no longer listed leave the selection. */
    fun onDataSetChanged() {
        val listed = listedIds()
        // retainAll is true only when something was dropped: selection {a, b} with listed {b, c}
        // drops a and notifies once.
        if (selection.retainAll(listed)) notifyChanged()
    }

    private fun listedIds(): Set<String> =
        (adapter as? ItemListAdapter)?.items?.mapNotNull { (it as? Identifiable)?.stringId }?.toSet() ?: emptySet()

    private fun notifyChanged() {
        countListeners.forEach { it(selection.size) }
        changeListeners.forEach { it() }
    }
}
