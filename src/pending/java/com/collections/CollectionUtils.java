package com.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list with the same items (so a list can be submitted while its source changes). */
    public static List copyList(Collection items) {
        return new ArrayList(items);
    }

    /** Adds every item of items (none when null) to target. */
    public static void addAll(Collection target, Iterable items) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            target.add(item);
        }
    }
}
