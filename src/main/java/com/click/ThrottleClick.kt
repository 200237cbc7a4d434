/*
 * Gives screens more names for the debounced click. They come as extensions with an optional
 * interval, as top-level functions, and as static methods of ClickUtils for Java.
 */
package com.click

import android.view.View

/*
 * The same debounced click (setDebounceClick) under the names the screens call it by: clicks
 * closer than duration ms to the last one that ran are ignored.
 */

fun View.throttleClick(duration: Long = DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) = setDebounceClick(duration, action)

/** The same, for a handler object that is a function of the view. */
@JvmName("throttleClickWith")
fun View.throttleClick(duration: Long, handler: Function1<View, Any?>) = setDebounceClick(duration, handler)

/**
 * Renamed because on the JVM the extension throttleClick has this same static signature.
 */
@JvmName("throttleClickOn")
fun throttleClick(view: View, duration: Long, action: (View) -> Any?) = view.setDebounceClick(duration, action)

fun View.setDebouncedClick(duration: Long = DEFAULT_CLICK_INTERVAL, action: (View) -> Unit) = setDebounceClick(duration, action)

/**
 * Both setDebouncedClick overloads erase to the same View, long, Function1 signature, so this one
 * needs its own JVM name.
 */
@JvmName("setDebouncedClickWith")
fun View.setDebouncedClick(duration: Long, handler: Function1<View, Any?>) = setDebounceClick(duration, handler)

/**
 * Four static names, all the same call.
 */
object ClickUtils {
    @JvmStatic
    fun throttleClick(view: View, duration: Long, action: (View) -> Any?) = view.setDebounceClick(duration, action)

    @JvmStatic
    fun setThrottledClick(view: View, duration: Long, action: (View) -> Any?) = view.setDebounceClick(duration, action)

    @JvmStatic
    fun setThrottledClickListener(view: View, duration: Long, action: (View) -> Any?) = view.setDebounceClick(duration, action)

    @JvmStatic
    fun setDebouncedClickListener(view: View, duration: Long, action: (View) -> Any?) = view.setDebounceClick(duration, action)
}
