/*
 * Static helpers for debug logging, count labels, analytics events and the common request
 * parameters from AppUtils.
 */
package com.tools

import android.util.Log
import com.analytics.Analytics
import com.net.ping.AppUtils

object Tools {
    @JvmStatic
    fun log(message: String) {
        Log.d("Xu", message)
    }

    /** A count for a label: 12345 gives "1.2万", below ten thousand the number itself. */
    @JvmStatic
    fun describe(count: Int): String =
        if (count >= 10000) String.format("%.1f万", count / 10000.0) else count.toString()

    @JvmStatic
    fun trackEvent(name: String) {
        // Sent through Analytics.onEvent, unlike CinemaTools' trackEvent, which calls logEvent.
        Analytics.onEvent(name)
    }

    @JvmStatic
    fun commonParams(): Map<String, Any?> = AppUtils.commonParams()
}
