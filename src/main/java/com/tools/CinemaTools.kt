/*
 * JvmName fixes the Java class of these top-level functions as CinemaToolsKt, so Java callers keep
 * that name.
 */
@file:JvmName("CinemaToolsKt")

package com.tools

import android.content.Context
import android.util.Log
import com.analytics.Analytics

/* Small helpers of the cinema screen: debug log, string resources and analytics events. */

fun logD(message: String) {
    // Logged at debug level under the tag Cinema.
    Log.d("Cinema", message)
}

fun resString(context: Context, resId: Int): String = context.getString(resId)

/** Reports a named event to the app's analytics. */
fun trackEvent(name: String) = Analytics.logEvent(name)
