package com.throttle

import android.view.View
import com.click.setDebounceClick

/** Runs action on a click; clicks within interval ms of the last one it ran are ignored. */
fun View.bindThrottledClick(interval: Long, action: (View) -> Unit) = setDebounceClick(interval, action)
