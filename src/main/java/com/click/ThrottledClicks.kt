/*
 * Adds three more names for the debounced click used by the detail screen; each calls
 * setDebounceClick unchanged.
 */
package com.click

import android.view.View

/** The detail screen's names of the debounced click (see setDebounceClick). */
fun View.onThrottledClick(interval: Long, action: (View) -> Any?) = setDebounceClick(interval, action)

fun View.setOnThrottledClick(interval: Long, action: (View) -> Any?) = setDebounceClick(interval, action)

fun View.clicks(interval: Long, action: (View) -> Any?) = setDebounceClick(interval, action)
