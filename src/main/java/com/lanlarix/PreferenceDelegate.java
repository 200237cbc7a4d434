package com.lanlarix;

import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class PreferenceDelegate {

    public static final HashMap valueCache;

    public final Object defaultValue;

    public PreferenceDelegate(Object defaultValue0) {
        super();
        this.defaultValue = defaultValue0;
    }

    // Looks the value up by property name and falls back to the default.
    public final Object getValue(Object thisRef, KProperty property) {
        // Stored nulls and missing keys look the same, so a null value always resolves to the
        // default.
        Object value = valueCache.get(property.getName());
        if (value != null) {
            return value;
        }
        return defaultValue;
    }
    // Merges the server's values into the cache, so each delegate reads them by property name.
    public static void putAll(java.util.Map values) {
        if (values != null) valueCache.putAll(values);
    }

    static {

        valueCache = new HashMap();
    }
}
