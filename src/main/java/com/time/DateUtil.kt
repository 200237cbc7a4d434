/*
 * Formats a date with a new SimpleDateFormat in the device locale and a time zone the caller
 * chooses.
 */
package com.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    /** Formats date with pattern in timeZone. */
    fun format(date: Date, pattern: String, timeZone: TimeZone): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = timeZone
        return format.format(date)
    }
}
