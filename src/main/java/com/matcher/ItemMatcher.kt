/*
 * Matches rows by calling their public no-argument getId through reflection.
 */
package com.matcher

/**
 * Tells whether two list rows stand for the same item (kind 8: tabs, by id), so a list update
 * keeps the rows that stay.
 */
class ItemMatcher(private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean {
        // Two nulls count as the same row.
        if (old == null || new == null) return old == new
        // A row with no getId, or whose getId returns null, matches nothing, not even itself.
        return idOf(old) != null && idOf(old) == idOf(new)
    }

    private fun idOf(item: Any): Any? =
        item.javaClass.methods.firstOrNull { it.name == "getId" && it.parameterCount == 0 }?.invoke(item)
}
