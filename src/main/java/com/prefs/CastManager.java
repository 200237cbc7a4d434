/*
 * getValue and setValue run the stored functions with the MMKV instance that PrefDelegates.getMmkv
 * gives for the owning object, so each read and write goes straight to storage.
 */
package com.prefs;

import com.net.ping.PrefDelegates;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

/**
 * Property delegate for a flag or number kept in MMKV under the property's name: reads hand the
 * default to the MMKV reader (so an unset key reads as it), writes go through the writer.
 */
public final class CastManager<T> {
    public final Function3 getter;
    public final Function3 setter;
    /**
     * Passed to the getter as its third argument; the result is cast to T unchecked.
     */
    public final Object defaultValue;

    public CastManager(Function3 get, Function3 set, Object defaultValue) {
        this.getter = get;
        this.setter = set;
        this.defaultValue = defaultValue;
    }

    public T getValue(Object thisRef, KProperty property) {
        // The property's name is the key, so renaming the property reads a different entry.
        return (T) getter.invoke(PrefDelegates.getMmkv(thisRef), property.getName(), defaultValue);
    }

    public void setValue(Object thisRef, KProperty property, T value) {
        setter.invoke(PrefDelegates.getMmkv(thisRef), property.getName(), value);
    }
}
