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
    static {

        valueCache = new HashMap();
    }
}
