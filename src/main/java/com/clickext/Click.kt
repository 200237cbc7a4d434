/*
 * Wraps the debounced click so a listener returning Unit can be passed.
 */
package com.clickext

import android.view.View
import com.click.setDebounceClick

/** Hands each click to listener, at most once per interval ms. */
fun View.click(interval: Long, listener: (View) -> Unit) {
    setDebounceClick(interval) { listener(it) }
}
