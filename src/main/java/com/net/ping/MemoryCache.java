package com.net.ping;

import java.util.LinkedHashMap;

/**
 * Shared static map with no size bound and no synchronization.
 */
public abstract class MemoryCache {
    public static final LinkedHashMap cache = new LinkedHashMap();
    /** The same map, under the name the link and agreement screens read it by. */
    public static final LinkedHashMap entries = cache;

    public static void put(Object key, Object value) {
        cache.put(key, value);
    }
}
