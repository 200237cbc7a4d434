package com.helper

import android.app.Activity
import android.content.Context
import com.util.SystemBarsHelper
import com.utils.isNetworkConnected as hasNetwork

/** The status bar helper of activity. */
fun getActivityWindowHelper(activity: Activity) = SystemBarsHelper(activity.window, false)

/** The navigation bar helper of activity. */
fun getActivityWindowInsetsHelper(activity: Activity) = SystemBarsHelper(activity.window, true)

/** Whether the device has a working network connection. */
fun isNetworkConnected(context: Context): Boolean = context.hasNetwork()
