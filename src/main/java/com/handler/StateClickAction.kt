/*
 * Both kinds behave the same: the tap goes to the config's onRetry with the tapped view, and
 * nothing happens if no retry listener is set.
 */
package com.handler

import android.view.View
import com.userconfig.LoadingView

/**
 * A tap on a state view of a channel page (10 on the empty state, 11 on the error state): runs the
 * page's retry listener.
 */
class StateClickAction(private val config: LoadingView.StateConfig, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        config.onRetry?.onClick(view)
    }
}
