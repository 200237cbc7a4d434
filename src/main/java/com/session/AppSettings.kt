/*
 * Exposes AppConfig's flag as an int, read afresh on every call.
 */
package com.session

import com.lanlarix.AppConfig

object AppSettings {
    /** 1 once the init config has switched the app's logging (and its tools) on, else 0. */
    fun logEnabled(): Int = if (AppConfig.logEnabled) 1 else 0
}
