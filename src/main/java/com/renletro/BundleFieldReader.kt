package com.renletro

import android.os.Bundle
import com.extras.BundleField
import com.strings.parseIntOrNull

/**
 * Reads a Bundle entry as boolean, int or string by kind, falling back to defaultVal when the key
 * is absent; defaultVal must match kind or the casts throw.
 */
class BundleFieldReader<T>(
    v: Any,
    k: String?,
    val kind: Int // 0: boolean, 1: int, 2: string
) : BundleField<T>(v, k) {

    constructor() : this(0, null, 1)
    // No default given (null): a string that falls back to the empty string
    constructor(value: Nothing?, mask: Int) : this("", null, 2)

    // Bit 0 of mask set means the default value falls back to an empty string
    constructor(value: String, mask: Int = 0) : this(if ((mask and 1) != 0) "" else value, null, 2)

    /** A string read from the entry named key instead of the property's name. */
    constructor(value: String, key: String) : this(value, key, 2)

    override fun Bundle.readValue(key: String): Any {
        return when (kind) {
            0 -> { // boolean
                // Unrecognized non-empty values count as true, so "yes" or "2" read as true.
                val v = get(key) ?: return defaultVal as Boolean
                when (v.toString().lowercase()) {
                    "1", "true" -> true
                    "", "0", "false" -> false
                    else -> true
                }
            }
            1 -> { // int
                val v = get(key) ?: return defaultVal as Int
                when (v) {
                    is Number -> v.toInt()
                    is String -> v.parseIntOrNull() ?: (defaultVal as Number).toInt()
                    else -> (defaultVal as Number).toInt()
                }
            }
            else -> { // string
                // Numbers become their text, e.g. 5L gives "5"; other types give the default.
                val v = get(key) ?: return defaultVal as String
                when (v) {
                    is Number -> "$v"
                    is String -> v
                    else -> defaultVal as String
                }
            }
        }
    }
}
