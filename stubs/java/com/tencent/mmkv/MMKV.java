// Stand-in for com.tencent.mmkv.MMKV (com.tencent:mmkv). The registry serves the AAR, but its
// native library does not load under Robolectric on the JVM, so this keeps each store's values in
// memory for the life of the process: one store per id, holding only the members the app calls.
package com.tencent.mmkv;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV(String id) {
    }

    public static MMKV mmkvWithID(String mmapID) {
        return STORES.computeIfAbsent(mmapID, MMKV::new);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    /** The stores live in memory, so there is nothing to open; returns MMKV's root folder name. */
    public static String initialize(android.content.Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    private boolean put(String key, Object value) {
        // As in MMKV, writing a null string or set removes the key.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        // Always true here, while MMKV's encode returns false when the write fails.
        return true;
    }

    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return get(key, Float.class, defaultValue);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Set<String> value = get(key, Set.class, null);
        return value == null ? defaultValue : new HashSet<>(value);
    }

    public boolean encode(String key, android.os.Parcelable value) {
        return put(key, value);
    }

    public <T extends android.os.Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        return get(key, tClass, defaultValue);
    }

    public void removeValueForKey(String key) {
        values.remove(key);
    }
}
