/*
 * Runs the same start sequence for the local player's view model: an optional wait, applying the
 * episode and posting nextEvent. It then raises a "url" error for an empty URL or pushes the URL
 * into playUrlFlow. Two seconds later it clears isAutoNextRunning whatever the URL was.
 */
package com.prinolix.detail

import com.solrenix.film.video.data.VodEpisodeItem
import kotlinx.coroutines.delay

suspend fun LocalPlayerViewModel.playbackStartTask(delayTime: Long, item: VodEpisodeItem, playUrl: String) {
    if (delayTime > 0L) {
        delay(delayTime)
    }

    applyEpisode(item)
    nextEvent.post(Any())

    if (playUrl.isEmpty()) {
        errorEvent.post("url")
    } else {
        playUrlFlow.update(playUrl)
    }
    delay(2000L)
    isAutoNextRunning = false
}

/** The start of the next downloaded episode, as the view model's coroutine runs it. */
class PlaybackStartTask(
    private val delayTime: Long,
    private val viewModel: LocalPlayerViewModel,
    private val item: VodEpisodeItem,
    private val playUrl: String,
) {
    /**
     * Forwards the captured arguments unchanged, so the task can be built now and run later.
     */
    suspend fun run() = viewModel.playbackStartTask(delayTime, item, playUrl)
}
