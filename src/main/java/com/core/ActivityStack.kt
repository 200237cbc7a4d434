/*
 * Forwards to AppState on every call, so Java callers get whatever AppState reports at that
 * moment, null included.
 */
package com.core

import android.app.Activity

/** The activity the user sees now, as com.lanlarix.AppState tracks it. */
object ActivityStack {
    @JvmStatic
    fun getCurrentActivity(): Activity? = com.lanlarix.AppState.getCurrentActivity()
}
