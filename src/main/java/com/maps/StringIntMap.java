/*
 * Wraps a HashMap of boxed Integers keyed by String, with a default for absent keys.
 */
package com.maps;

import java.util.HashMap;

/** Map from string keys to int values. */
public final class StringIntMap {
    private final HashMap<String, Integer> values = new HashMap<>();

    public void put(String key, int value) {
        // A repeated key overwrites the earlier value.
        values.put(key, value);
    }

    /** The value stored under key, or defaultValue when there is none. */
    public int get(String key, int defaultValue) {
        Integer value = values.get(key);
        // For example, get("a", -1) gives -1 until put("a", 3) is called, and 3 afterwards.
        return value != null ? value : defaultValue;
    }
}
