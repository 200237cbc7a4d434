/*
 * A static helper that returns a randomly shuffled copy of a list.
 */
package com.lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Orders items for display. */
public final class ListOrdering {
    private ListOrdering() {
    }

    /** A shuffled copy of items, so each showing picks another first item; items is left as it is. */
    public static <T> List<T> reorder(List<? extends T> items) {
        // Shuffling a copy also works for read-only inputs, which Collections.shuffle would
        // reject.
        ArrayList<T> copy = new ArrayList<>(items);
        Collections.shuffle(copy);
        return copy;
    }
}
