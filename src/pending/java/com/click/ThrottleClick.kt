package com.click

import android.view.View

/*
 * The same debounced click (setDebounceClick) under the names the screens call it by: clicks
 * closer than duration ms to the last one that ran are ignored.
 */

fun View.throttleClick(duration: Long = DEFAULT_CLICK_INTERVAL, action: (View) -> Any?) = setDebounceClick(duration, action)

@JvmName("throttleClickOn")
fun throttleClick(view: View, duration: Long, action: (View) -> Any?) = view.setDebounceClick(duration, action)

fun View.setDebouncedClick(duration: Long = DEFAULT_CLICK_INTERVAL, action: (View) -> Any?) = setDebounceClick(duration, action)

object ClickUtils {
    @JvmStatic
    fun throttleClick(view: View, duration: Long, action: (View) -> Any?) = view.setDebounceClick(duration, action)

    @JvmStatic
    fun setThrottledClick(view: View, duration: Long, action: (View) -> Any?) = view.setDebounceClick(duration, action)

    @JvmStatic
    fun setThrottledClickListener(view: View, duration: Long, action: (View) -> Any?) = view.setDebounceClick(duration, action)
}
