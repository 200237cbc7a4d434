/*
 * Forwards each statistics event unchanged to Analytics.report, which only logs it.
 */
package com.analytics

/** Statistics events by type, handed to Analytics. */
object EventReporter {
    @JvmStatic
    fun onEvent(context: Any?, type: String, params: Map<String, Any?>) {
        Analytics.report(context, type, params)
    }
}
