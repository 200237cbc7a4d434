/*
 * A LinkedHashSet, so ids iterate in the order they were first chosen.
 */
package com.selection

/**
 * The ids chosen on a shelf list in edit mode. pendingKeys holds ids picked provisionally (while a
 * drag is still running); they count as chosen only once committed.
 */
class SelectionSet : LinkedHashSet<String>() {
    @JvmField
    val pendingKeys = LinkedHashSet<Any>()
}
