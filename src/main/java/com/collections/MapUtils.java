/*
 * Sizes hash maps for an expected entry count and copies maps, keeping their iteration order.
 */
package com.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map sizing and copies. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A hash map capacity that holds expectedSize entries without growing (as Kotlin's mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Below 3, one spare slot is added, so 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Divides by the 0.75 load factor, so 10 expected entries give (int)(13.33 + 1) = 14.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static <K, V> LinkedHashMap<K, V> toLinkedHashMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
