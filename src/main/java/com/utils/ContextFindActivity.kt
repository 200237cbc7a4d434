package com.utils

import android.content.Context

/** The activity this context belongs to (findActivity), or null. */
fun Context.findActivity() = findActivity(this)
