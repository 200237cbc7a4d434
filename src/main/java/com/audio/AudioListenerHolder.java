/*
 * Acts as a Kotlin property delegate over MMKV: getValue and setValue take the owning object,
 * which must be a ConfigProvider, and the property, whose name is the key.
 */
package com.audio;

import android.os.Parcelable;

import com.net.ping.ConfigProvider;
import com.tencent.mmkv.MMKV;

import kotlin.reflect.KProperty;

/**
 * A stored property of a store (a ConfigProvider): the value is kept in the store's MMKV as a
 * Parcelable under the property's name, and reads give defaultValue while nothing is stored.
 * flags and nullable are the creator's other arguments and change nothing here.
 */
public final class AudioListenerHolder {
    public final Class type;
    public final int flags;
    public final Object defaultValue;
    public final boolean nullable;

    public AudioListenerHolder(Class type, int flags, Object defaultValue, boolean nullable) {
        this.type = type;
        this.flags = flags;
        this.defaultValue = defaultValue;
        this.nullable = nullable;
    }

    @SuppressWarnings("unchecked")
    public Object getValue(Object thisRef, KProperty property) {
        // thisRef is cast to ConfigProvider, so a delegate on any other class throws
        // ClassCastException on first access.
        MMKV kv = ((ConfigProvider) thisRef).getMmkv();
        // The default must be a Parcelable or null for the cast to pass; type tells MMKV which
        // class to rebuild.
        return kv.decodeParcelable(property.getName(), type, (Parcelable) defaultValue);
    }

    /** Stores value under the property's name (null removes it). */
    public static void setValue(Object thisRef, KProperty property, Object value) {
        MMKV kv = ((ConfigProvider) thisRef).getMmkv();
        if (value == null) {
            kv.removeValueForKey(property.getName());
        } else {
            kv.encode(property.getName(), (Parcelable) value);
        }
    }
}
