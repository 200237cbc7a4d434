/*
 * Picks a relative-time string resource by the elapsed milliseconds and fills it with the whole
 * count of that unit.
 */
package com.time

import android.content.Context
import com.solrenix.film.R

/**
 * Relative time of a comment or reply: createdAt (epoch milliseconds, as the app's other times)
 * against now, in the largest whole unit, e.g. "5分钟前"; under ten seconds it is "just now".
 */
object TimeFormatter {
    @JvmStatic
    fun formatTime(time: Long, context: Context): String {
        // A time in the future clamps to 0 and so reads as just now.
        val ago = (System.currentTimeMillis() - time).coerceAtLeast(0L)
        return when {
            ago < 10_000L -> context.getString(R.string.format_time_ago_just)
            ago < 60_000L -> context.getString(R.string.format_time_ago_seconds, ago / 1_000L)
            ago < 3_600_000L -> context.getString(R.string.format_time_ago_minutes, ago / 60_000L)
            ago < 86_400_000L -> context.getString(R.string.format_time_ago_hours, ago / 3_600_000L)
            ago < 2_592_000_000L -> context.getString(R.string.format_time_ago_days, ago / 86_400_000L)
            // Months count as 30 days and years as 365, with counts rounded down: 45 days is
            // 3,888,000,000 ms, which gives 1 month.
            ago < 31_536_000_000L -> context.getString(R.string.format_time_ago_months, ago / 2_592_000_000L)
            else -> context.getString(R.string.format_time_ago_years, ago / 31_536_000_000L)
        }
    }
}
