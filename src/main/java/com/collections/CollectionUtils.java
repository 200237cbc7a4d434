/*
 * Gathers small list helpers; the only shared state is one Random used by randomItem.
 */
package com.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

/** Small list helpers: membership, copies, first and random items, sizes. */
public final class CollectionUtils {
    private static final Random RANDOM = new Random();

    private CollectionUtils() {
    }

    /** Adds every item of items to target; true when target changed. */
    public static <T> boolean addAll(Collection<T> target, Iterable<? extends T> items) {
        boolean changed = false;
        for (T item : items) {
            // Each item is added even after a change, and a set that already holds an item reports
            // no change for it.
            changed |= target.add(item);
        }
        return changed;
    }

    /** Whether items holds one equal to item (a header pair, for headers). */
    public static boolean contains(Object item, Iterable<?> items) {
        for (Object each : items) {
            // Null-aware equality: a null item matches only null entries.
            if (item == null ? each == null : item.equals(each)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsHeader(Object header, Iterable<?> headers) {
        // Same test as contains, under the header name.
        return contains(header, headers);
    }

    public static <T> ArrayList<T> copyList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** The item at index, or null when index is outside list (ListExt.getOrNull, under the name the video handlers call). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Delegates to ListExt, so a negative index gives null too.
        return ListExt.getOrNull(index, list);
    }

    public static <T> T first(List<T> items) {
        if (items.isEmpty()) {
            // An empty list throws instead of giving null; firstOrNull is the null-giving form.
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static <T> T firstOrNull(List<T> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static <T> T randomItem(List<T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // nextInt(size) picks an index from 0 to size minus 1, for example 0 to 2 for three items.
        return items.get(RANDOM.nextInt(items.size()));
    }

    /** The size of items when it is a collection, else defaultSize (a guess for a capacity). */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        // A plain Iterable can't tell its size without iterating, so the caller's guess is used.
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
