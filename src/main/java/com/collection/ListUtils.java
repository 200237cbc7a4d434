/*
 * Appends items to a collection one at a time.
 */
package com.collection;

import java.util.Collection;

/** Appends a list of rows to another (replies flattened into the list that shows them). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> boolean addAll(Collection<T> target, Iterable<? extends T> items) {
        boolean changed = false;
        for (T item : items) {
            // Every item is added even after changed turns true; it stays false only if no add
            // changed target.
            changed |= target.add(item);
        }
        return changed;
    }
}
