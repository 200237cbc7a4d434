/*
 * Writes debug and warning lines under one shared tag. The top-level log forwards to Logger.log,
 * so both write identical lines.
 */
package com.alvanex

import android.util.Log

/**
 * Debug log of the startup and image code: one tag, plain messages.
 */
object Logger {
    private const val TAG = "OoO.app"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }
}

/** Startup timings from TaskLauncher. */
fun log(message: String) = Logger.log(message)
