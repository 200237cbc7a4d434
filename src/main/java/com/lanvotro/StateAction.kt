/*
 * Sets the shown view's click listener to the config's retry listener, reading it anew at each
 * call, so a later change applies from the next show.
 */
package com.lanvotro

import android.view.View
import com.userconfig.LoadingView

/**
 * Binds a list's empty or error view each time it is shown (kinds 16 to 19: the empty and error
 * views of the video group sheet and of the video tab): a tap on it retries like the retry button.
 */
class StateAction(private val config: LoadingView.StateConfig, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.setOnClickListener(config.onRetry)
    }
}
