/*
 * Writes debug lines to Logcat under the tag DebugLog; log and print behave identically.
 */
package com.log

import android.util.Log

/** Debug log of the list and home screens: the values are written one after another. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun log(vararg values: Any?) {
        // The values are joined with no separator, so log("a", 1, null) writes a1null.
        Log.d(TAG, values.joinToString(""))
    }

    @JvmStatic
    fun print(vararg values: Any?) {
        Log.d(TAG, values.joinToString(""))
    }
}
