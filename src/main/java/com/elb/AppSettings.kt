/*
 * Keeps typed values in one MMKV instance, opened on first access. put picks the encoder by the
 * value's runtime type and get picks the decoder by the default's type, so a key must be read with
 * a default of the type it was written with.
 */
package com.elb

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import com.zalneren.KeyValueStore
import kotlin.reflect.KClass

/** The app's settings store (MMKV "settings"): the line and domain choice, ids and first-run flags. */
class AppSettings : KeyValueStore {
    private val kv: MMKV by lazy { MMKV.mmkvWithID("settings") }

    override fun put(value: Any?, key: String) {
        when (value) {
            // Null removes the key, so a later get returns the default.
            null -> kv.removeValueForKey(key)
            is String -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Parcelable -> kv.encode(key, value)
            else -> throw IllegalArgumentException("Can't keep ${value.javaClass.name} under $key")
        }
    }

    /**
     * A default of another type comes back without reading the store; a Parcelable is read as
     * type, or else as the default's class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: String, default: T, type: KClass<T>?): T = when (default) {
        is String -> kv.decodeString(key, default) as T
        is Boolean -> kv.decodeBool(key, default) as T
        is Int -> kv.decodeInt(key, default) as T
        is Long -> kv.decodeLong(key, default) as T
        is Float -> kv.decodeFloat(key, default) as T
        is Parcelable -> kv.decodeParcelable(key, (type?.java ?: default.javaClass) as Class<Parcelable>, default) as T
        else -> default
    }
}
