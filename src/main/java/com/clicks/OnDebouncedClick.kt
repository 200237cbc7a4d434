package com.clicks

import android.view.View
import com.click.setDebounceClick

/** The debounced click (setDebounceClick): clicks within interval ms of the last one are dropped. */
fun View.onDebouncedClick(interval: Number, action: (View) -> Any?) = setDebounceClick(interval.toLong(), action)
