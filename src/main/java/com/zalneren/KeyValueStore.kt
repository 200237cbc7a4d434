package com.zalneren

import kotlin.reflect.KClass

/** Values kept by key: text, numbers, flags and Parcelable records. */
interface KeyValueStore {
    /** Keeps value under key (null removes the key). */
    fun put(value: Any?, key: String)

    /** The value under key, or default while nothing is kept; type names a Parcelable record's class. */
    fun <T : Any> get(key: String, default: T, type: KClass<T>?): T
}
