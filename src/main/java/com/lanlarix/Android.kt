/*
 * Reads the application context from AppState anew on every access.
 */
package com.lanlarix

import android.content.Context

/** The application's context (AppState). */
object Android {
    val context: Context get() = AppState.getAppContext()
}
