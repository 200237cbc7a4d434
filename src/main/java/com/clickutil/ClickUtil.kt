/*
 * Sets a debounced click whose action ignores the clicked view.
 */
package com.clickutil

import android.view.View
import com.click.setDebounceClick

/** Runs action on a click, ignoring clicks less than interval ms after the last one it ran. */
fun View.setDebouncedClick(interval: Long, action: () -> Unit) {
    setDebounceClick(interval) { action() }
}
