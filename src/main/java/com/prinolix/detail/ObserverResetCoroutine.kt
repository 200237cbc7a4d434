/*
 * After 1.5 seconds, posts a new object to both the change and episode event streams so their
 * observers run again.
 */
package com.prinolix.detail

import com.solrenix.film.video.ui.detail.VodDetailActivity

import kotlinx.coroutines.delay

internal suspend fun observerResetCoroutine(activity: VodDetailActivity) {
    delay(1500L)
    activity.viewModel.changeEvents.post(Any())
    activity.viewModel.episodeEvents.post(Any())
}
