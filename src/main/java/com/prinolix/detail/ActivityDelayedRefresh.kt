/*
 * Waits one and a half seconds, then posts a fresh event to the view model's nextEvent.
 */
package com.prinolix.detail

import com.solrenix.film.video.ui.detail.VodPlayerActivity
import kotlinx.coroutines.delay

suspend fun VodPlayerActivity.activityDelayedRefresh() {
    delay(1500)

    viewModel.nextEvent.post(Any())
}
