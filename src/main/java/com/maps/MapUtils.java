/*
 * Builds single-entry, insertion-ordered maps from a Pair or a Map.Entry.
 */
package com.maps;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** One-entry maps, as the event trackers take them. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map<Object, Object> mapOf(Pair<?, ?> pair) {
        // A new LinkedHashMap is built on each call, so callers may add to the result.
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        map.put(pair.getFirst(), pair.getSecond());
        return map;
    }

    /** A map with entry, a Pair or a Map.Entry; anything else gives an empty map. */
    public static Map<Object, Object> put(Object entry) {
        // A Pair goes through mapOf, which maps its first value to its second.
        if (entry instanceof Pair) {
            return mapOf((Pair<?, ?>) entry);
        }
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        // A null entry fails both instanceof checks and yields an empty map.
        if (entry instanceof Map.Entry) {
            map.put(((Map.Entry<?, ?>) entry).getKey(), ((Map.Entry<?, ?>) entry).getValue());
        }
        return map;
    }
}
