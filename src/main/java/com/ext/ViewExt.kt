package com.ext

import android.content.res.Resources
import android.view.View
import com.click.setDebounceClick

/** Runs action on a click; clicks within interval ms of the last one it ran are ignored. */
fun View.setDebouncedClick(interval: Long, action: (View) -> Unit) = setDebounceClick(interval, action)

/** This many dp in pixels for resources' screen density. */
fun Int.dpToPx(resources: Resources): Float = this * resources.displayMetrics.density
