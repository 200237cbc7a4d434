/*
 * Writes an info-level Logcat line under the fixed tag Request.
 */
package com.request

import android.util.Log

/** An info line of the screen's request and lifecycle log. */
fun logI(message: String) {
    Log.i("Request", message)
}
