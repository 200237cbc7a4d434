/*
 * Writes messages to Logcat under one fixed tag, at debug level through log and at info level
 * through i.
 */
package com.debug

import android.util.Log

/** Debug log of the cinema and player screens. */
object DebugLogger {
    private const val TAG = "DebugLogger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }
}

/** Logs this label followed by value. */
fun String.logValue(value: Any?) = DebugLogger.log(this + value)
