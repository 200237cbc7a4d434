package com.click

import android.view.View

/** The cast panel's name of the debounced click (see setDebounceClick). */
object ClickUtils {
    @JvmStatic
    fun setDebouncedClickListener(view: View, interval: Long, action: (View) -> Any?) = view.setDebounceClick(interval, action)
}
