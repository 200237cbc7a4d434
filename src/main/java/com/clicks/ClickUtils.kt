/*
 * Exposes the debounced click from com.click to Java as one static method.
 */
package com.clicks

import android.view.View
import com.click.setDebounceClick

/** Java entry to [setDebounceClick] for the vod comment screens. */
object ClickUtils {
    @JvmStatic
    fun setThrottledClick(view: View, interval: Long, action: (View) -> Any?) = view.setDebounceClick(interval, action)
}
