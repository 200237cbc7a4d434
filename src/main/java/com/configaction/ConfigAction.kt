/*
 * Each invocation sets the shown view's click listener to the config's onRetry, the same for both
 * kinds.
 */
package com.configaction

import android.view.View
import com.userconfig.LoadingView

/**
 * A state view hook of a page's [LoadingView.StateConfig]: [kind] 3 for the error view, 4 for the
 * empty view; each time one shows, a tap on it runs the page's retry.
 */
class ConfigAction(val callbacks: LoadingView.StateConfig, val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        // Setting the listener replaces any earlier one, so a view that shows many times still
        // runs one retry per tap.
        view.setOnClickListener(callbacks.onRetry)
    }
}
