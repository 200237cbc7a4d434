/*
 * Every message goes to Log.d under one constant tag.
 */
package com.core

import android.util.Log

/** The app's debug log, under one tag. */
object CoreLog {
    private const val TAG = "CoreLog"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
