/*
 * defaultMMKV is first called on the first read of eventsLazy's value, not when the object loads.
 * write serializes a HenEventList with kotlinx JSON and stores the string under key, replacing any
 * earlier value for that key.
 */
package com.obvara

import com.lornelix.conduit.data.HenEventList
import com.tencent.mmkv.MMKV
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Holds the stored event list; the store is made on first use. */
object EventStore {

    @JvmField
    val eventsLazy: Lazy<EventPrefs> = lazy { EventPrefs(MMKV.defaultMMKV()) }

    /** Saves an event list as JSON under the given key in the app's key-value store. */
    class EventPrefs(private val kv: MMKV) {
        fun write(value: HenEventList, key: String) {
            kv.encode(key, Json.encodeToString(value))
        }
    }
}
