package com.click

import android.view.View

/** The debounced click (setDebounceClick) under the name the live pages call it by. */
fun View.debounceClick(interval: Long, action: (View) -> Any?) = setDebounceClick(interval, action)
