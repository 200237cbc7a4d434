package com.error

/** Hands the failure to ErrorUtils.report. */
fun Throwable.report() = ErrorUtils.report(this)
