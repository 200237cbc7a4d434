/*
 * Parses with one shared Gson instance; Gson's parse errors are runtime exceptions, so catching
 * RuntimeException turns malformed text into null.
 */
package com.evnetra

import com.c.marketing.base.ItemInfo
import com.google.gson.Gson

/** Reads the ad item that an ad row of a list carries as JSON text. */
object ItemInfoParser {

    private val gson = Gson()

    /** The ad item, or null when the text is empty or not an ad item. */
    @JvmStatic
    fun parse(data: String?): ItemInfo? {
        if (data.isNullOrBlank()) return null
        return try {
            gson.fromJson(data, ItemInfo::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }
}
