/*
 * Builds growable lists from varargs.
 */
package com.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayLists {
    private ArrayLists() {
    }

    /** A list of items, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Copied into an ArrayList, so the result can grow, unlike Arrays.asList.
        return new ArrayList<>(Arrays.asList(items));
    }
}
