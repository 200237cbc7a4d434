/*
 * A static Java entry point that returns the context held by AppState.getAppContext.
 */
package com.account

import android.content.Context
import com.lanlarix.AppState

/** The application context. */
object AppEnv {
    @JvmStatic
    fun get(): Context = AppState.getAppContext()
}
