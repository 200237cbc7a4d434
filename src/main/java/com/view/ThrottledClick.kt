package com.view

import android.view.View
import com.click.setDebounceClick

/** The debounced click (setDebounceClick): clicks within duration ms of the last one are dropped. */
fun View.onThrottledClick(duration: Long, action: (View) -> Any?) = setDebounceClick(duration, action)
