package com.ktx

import android.content.Context
import com.utils.findActivity

/** The activity this context belongs to, unwrapping ContextWrappers; null when there is none. */
fun Context.scanForActivity() = findActivity(this)
