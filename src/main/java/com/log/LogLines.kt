package com.log

import com.net.ping.AppUtils

/** Writes the line to the debug log. */
fun String.log() = DebugLog.log(this)

/** Writes the line to the app's error log. */
fun String.logError() = AppUtils.logError(this)
