/*
 * Clamps negative input to zero, then truncates to whole hours, so 90,000,000 ms is 25 hours and
 * prints as 1天1小时.
 */
package com.common

/** A duration in ms as days and hours, e.g. "3天5小时"; under an hour "0小时". */
fun formatDuration(millis: Long): String {
    val hours = (if (millis > 0) millis else 0L) / 3_600_000L
    val days = hours / 24
    return if (days > 0) "${days}天${hours % 24}小时" else "${hours}小时"
}
