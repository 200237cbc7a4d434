/*
 * Lets the channel screen set a debounced click whose action takes no arguments; the clicked view
 * is not passed on.
 */
package com.click

import android.view.View

/** Click helpers under the name the channel screen calls. */
object ClickUtil {

    /** Runs [action] on a click of [view], ignoring clicks within [interval] ms of the last one run. */
    @JvmStatic
    fun throttle(view: View, interval: Long, action: () -> Unit) {
        view.setDebounceClick(interval) { action() }
    }
}
