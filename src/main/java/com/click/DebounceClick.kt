/*
 * Holds the one debounced click that every other click helper calls, in extension and top-level
 * forms.
 */
package com.click

import android.os.SystemClock
import android.view.View

/** Interval used where a screen names none. */
const val DEFAULT_CLICK_INTERVAL = 1000L

/**
 * Sets a click listener that runs [action] with the clicked view, and ignores clicks that come
 * less than [interval] ms after the last one it ran.
 */
fun View.setDebounceClick(interval: Long, action: (View) -> Any?) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // A value of 0 means no click yet. With interval 1000, clicks at 5000, 5600 and 6000 run,
        // drop and run; a dropped click doesn't restart the wait.
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(view)
        }
    }
}

fun View.setDebounceClick(action: (View) -> Any?) = setDebounceClick(DEFAULT_CLICK_INTERVAL, action)

/**
 * Renamed because on the JVM the extension has this same static signature.
 */
@JvmName("setDebounceClickOn")
fun setDebounceClick(view: View, interval: Long, action: (View) -> Any?) = view.setDebounceClick(interval, action)

@JvmName("setDebounceClickOn")
fun setDebounceClick(view: View, action: (View) -> Any?) = view.setDebounceClick(DEFAULT_CLICK_INTERVAL, action)
