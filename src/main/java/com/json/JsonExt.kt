/*
 * Builds a new Gson on every call. Malformed text, which Gson reports as a JsonParseException
 * subclass, yields null instead of throwing.
 */
package com.json

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** Parses this JSON text into a [T]; null when the text is not valid JSON for it. */
inline fun <reified T> String.fromJson(): T? =
    try {
        Gson().fromJson(this, T::class.java)
    } catch (e: JsonParseException) {
        null
    }
