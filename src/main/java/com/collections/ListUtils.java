/*
 * Gives the com.collection append the name appendAll, with the same changed result.
 */
package com.collections;

import java.util.Collection;

/** Appends a list of rows to another (replies flattened into the list that shows them). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> boolean appendAll(Collection<T> target, Iterable<? extends T> items) {
        return com.collection.ListUtils.addAll(target, items);
    }
}
