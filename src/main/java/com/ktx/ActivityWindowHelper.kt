package com.ktx

import android.app.Activity
import com.util.SystemBarsHelper

/** The status bar helper of this activity. */
fun Activity.getActivityWindowHelper() = SystemBarsHelper(window, false)
