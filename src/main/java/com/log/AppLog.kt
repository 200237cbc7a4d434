/*
 * Writes errors to Logcat at error level under the tag AppLog.
 */
package com.log

import android.util.Log

/** The app's error log, including failed HTTP calls. */
object AppLog {
    private const val TAG = "AppLog"

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    /** A request to url failed: message tells how (connect, response ...). */
    @JvmStatic
    fun reportHttpException(url: String, message: String) {
        // For example, the url and message become the single line http, url, message, separated by
        // spaces.
        Log.e(TAG, "http $url $message")
    }
}
