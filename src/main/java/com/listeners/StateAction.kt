/*
 * Adapts a state-view tap to a function call: the view is forwarded to config.onRetry, and nothing
 * happens when onRetry is null.
 */
package com.listeners

import android.view.View
import com.userconfig.LoadingView

/** A tap on the empty (8) or error (9) state view: runs the page's retry. */
class StateAction(val config: LoadingView.StateConfig, @Suppress("UNUSED_PARAMETER") caseId: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        config.onRetry?.onClick(view)
    }
}
