/*
 * Wraps action in a lambda and hands it to setDebounceClick with interval.
 */
package com.widget

import android.view.View
import com.click.setDebounceClick

/** A click listener that runs at most once per interval ms. */
fun View.singleClick(interval: Long, action: (View) -> Unit) {
    setDebounceClick(interval) { action(it) }
}
