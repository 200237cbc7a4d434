package com.error

/** Hands the failure to the app's error report. */
fun Throwable.report() = com.network.ErrorUtils.report(this)
