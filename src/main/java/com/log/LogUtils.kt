/*
 * Error logging under a tag chosen by the caller.
 */
package com.log

import android.util.Log

/** Error lines of the app's log. */
object LogUtils {
    @JvmStatic
    fun e(tag: String, message: String?) {
        // A null message is written as the text null.
        Log.e(tag, message ?: "null")
    }
}
