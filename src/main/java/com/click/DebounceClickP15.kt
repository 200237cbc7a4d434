package com.click

import android.view.View

/** The debounced click (setDebounceClick) under the name the live pages call it by. */
fun View.debounceClick(interval: Long, action: (View) -> Any?) = setDebounceClick(interval, action)

/** The debounced click set on view: clicks within interval ms of the last one are dropped. */
fun setOnSingleClick(view: View, interval: Long, action: (View) -> Any?) = view.setDebounceClick(interval, action)
