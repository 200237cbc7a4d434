/*
 * Selection summary with three states, from nothing selected to everything selected.
 */
package com.prinolix.select;

/** How many items of a shelf in edit mode are selected: none, some or all. */
public enum ShelfEditMode {
    None,
    Partial,
    All
}
