/*
 * Writes message to Log.d under the same tag that Logger2.info uses.
 */
package com.common

import android.util.Log

fun printLog(message: String) {
    Log.d("Xu", message)
}
