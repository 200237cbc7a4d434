/*
 * Reads a list item without throwing for a bad index.
 */
package com.collections;

import java.util.List;

public final class ListExt {
    private ListExt() {
    }

    /** The item at index, or null when index is outside list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Both ends are checked, so -1 and size give null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
