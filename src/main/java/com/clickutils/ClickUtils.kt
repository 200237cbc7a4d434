/*
 * Exposes the debounced click to Java under one static name.
 */
package com.clickutils

import android.view.View
import com.click.setDebounceClick

object ClickUtils {
    @JvmStatic
    fun setDebouncedClickListener(view: View, interval: Long, action: (View) -> Any?) = view.setDebounceClick(interval, action)
}
