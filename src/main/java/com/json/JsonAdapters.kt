/*
 * All adapters share one Gson instance, and toJson writes value through it by the value's runtime
 * class.
 */
package com.json

import com.google.gson.Gson

/** JSON writers for the app's data classes. */
object JsonAdapters {
    private val gson = Gson()

    class Adapter<T>(private val type: Class<T>) {
        fun toJson(value: Any?): String = gson.toJson(value)
    }

    @JvmStatic
    fun <T> of(type: Class<T>): Adapter<T> = Adapter(type)
}
