/*
 * Both functions log at debug level under the tag Xu.
 */
package com.ext

import android.util.Log

fun debugLog(message: String) {
    Log.d("Xu", message)
}

fun logDebug(message: String) {
    Log.d("Xu", message)
}
