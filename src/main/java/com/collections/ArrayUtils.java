/*
 * Turns varargs into lists that are either backed by the array, copied, or stripped of nulls.
 */
package com.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Arrays as lists. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list over items. */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        // Backed by the array, so set writes through, while add and remove throw.
        return Arrays.asList(items);
    }

    /** A new list of items. */
    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        // A copy, so it can grow and doesn't touch the array.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The items that aren't null, in order. */
    @SafeVarargs
    public static <T> List<T> filterNotNull(T... items) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
