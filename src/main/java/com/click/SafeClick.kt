package com.click

import android.view.View

/** Runs action on a click; clicks within interval ms of the last one it ran are ignored. */
fun View.safeClick(interval: Long, action: (View) -> Unit) = setDebounceClick(interval, action)

/** Runs action on a click; clicks within a second of the last one it ran are ignored. */
fun View.setThrottledClickListener(action: (View) -> Unit) = setDebounceClick(DEFAULT_CLICK_INTERVAL, action)
