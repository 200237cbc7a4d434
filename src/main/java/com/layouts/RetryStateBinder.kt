/*
 * Pairs a StateLayout with a new StateController through LayoutBinder and turns the onRetry lambda
 * into the controller's click listener.
 */
package com.layouts

import android.view.View
import com.c.ui.state.StateLayout
import com.lanvotro.StateController
import com.userconfig.LayoutBinder

/** Shows a list's states on its StateLayout; the error state's retry button runs onRetry. */
class RetryStateBinder(layout: StateLayout) : LayoutBinder(layout, StateController()) {

    var onRetry: (() -> Unit)? = null
        set(value) {
            field = value
            // Null clears content. Any other lambda is wrapped in a listener that ignores the
            // clicked view.
            controller.content = if (value == null) null else View.OnClickListener { value() }
        }
}
