package com.network

import android.content.Context
import com.utils.isNetworkConnected

/** Network state checks. */
object NetworkUtil {

    /** True when the device has a validated network. */
    @JvmStatic
    fun isAvailable(context: Context): Boolean = context.isNetworkConnected()
}
