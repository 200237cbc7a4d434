/*
 * Logs a caught error as a warning, with its stack trace, under the tag report.
 */
package com.tools

import android.util.Log

/** Records a caught error in the log. */
fun report(error: Throwable) {
    Log.w("report", error.message, error)
}
