/*
 * Exposes the debounced click to Java callers as a static method.
 */
package com.click

import android.view.View

/** Java entry to [setDebounceClick] for the article comment screens. */
object ClickThrottle {
    @JvmStatic
    fun setThrottledClick(view: View, interval: Long, action: (View) -> Any?) = view.setDebounceClick(interval, action)
}
