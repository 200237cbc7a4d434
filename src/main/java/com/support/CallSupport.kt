/*
 * Static helpers for Java callers: a null check whose message names the failing expression, and a
 * debug log line of a label followed by a size.
 */
package com.support

import android.util.Log

object CallSupport {
    /** The value of a call that must not give null (expression names the call, for the message). */
    @JvmStatic
    fun <T> checkedRoute(value: T?, expression: String): T =
        value ?: throw NullPointerException("$expression must not be null")

    @JvmStatic
    fun logSize(size: Int, label: String) {
        Log.d("Xu", label + size)
    }
}
