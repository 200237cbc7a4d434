/*
 * Waits only if delayTime is positive, applies the episode and posts an episode event. It then
 * signals a "url" error for an empty URL or publishes the URL. Two seconds later it clears
 * autoNextPending only when Logger2.checkUrl rejects the URL.
 */
package com.prinolix.detail

import com.beldania.DetailController
import com.alvanex.Logger2
import com.solrenix.film.video.data.VodEpisodeItem
import kotlinx.coroutines.delay

suspend fun DetailController.episodePlayTask(delayTime: Long, item: VodEpisodeItem, playUrl: String) {

    if (delayTime > 0) {
        delay(delayTime)
    }

    applyEpisode(item)
    episodeEvents.post(Any())
    if (playUrl.isEmpty()) {
        errorSignal.post("url")
    }
    else {
        urlData.update(playUrl)
    }
    delay(2000)

    if (!Logger2.checkUrl(playUrl)) {
        autoNextPending = false
    }
}
