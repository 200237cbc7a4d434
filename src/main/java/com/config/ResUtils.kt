/*
 * Gives Java callers a static method that forwards the resource id to AppUtils.getStringRes.
 */
package com.config

import androidx.annotation.StringRes
import com.net.ping.AppUtils

object ResUtils {
    /** The app's string resource (AppUtils.getStringRes). */
    @JvmStatic
    fun getString(@StringRes id: Int): String = AppUtils.getStringRes(id)
}
