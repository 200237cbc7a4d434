/*
 * Static wrappers over the JDK list factories.
 */
package com.lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Small list builders and copies. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> copyList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // The result is a fixed-size view of the array: set works, add and remove throw, and array
        // writes show through.
        return Arrays.asList(items);
    }

    public static <T> List<T> singletonList(T item) {
        // The returned list is immutable.
        return Collections.singletonList(item);
    }
}
