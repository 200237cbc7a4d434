/*
 * Fetches play URLs for a title's first episodes in parallel, then hands the updated episodes to
 * the controller for download. resolve starts one EpisodeUrlFetcher per episode in the caller's
 * scope and waits for all of them. It adds the number of non-blank download URLs to
 * DetailController.sessionCount and posts that number to progressData.
 */
package com.prinolix.detail

import com.beldania.DetailController
import com.quanerio.VodApi
import com.net.ping.AppUtils
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodEpisodeItem
import com.ib2.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class EpisodeUrlResolver(
    private val episodeList: List<VodEpisodeItem>,
    private val controller: DetailController,
) {

    suspend fun resolve(scope: CoroutineScope) {
        val episodes = episodeList
        val deferreds = mutableListOf<Deferred<VodEpisodeItem>>()
        // Resolve the play URLs of the first five episodes in parallel
        for (ep in episodes.take(5)) {
            deferreds.add(
                scope.async {
                    EpisodeUrlFetcher(controller, ep).fetch()
                }
            )
        }
        // awaitAll keeps the input order and rethrows the first failure of any fetch, in which
        // case nothing below runs.
        val updatedEpisodeList = deferreds.awaitAll()
        val downloadVodList = updatedEpisodeList.map { controller.buildDownloadItem(it) }
        val validDownloadItems = downloadVodList.filterNot { it.url.isBlank() }
        DetailController.sessionCount += validDownloadItems.size
        AppUtils.logError("dl - down-- rd ${updatedEpisodeList.size} -> ${validDownloadItems.size}")
        controller.progressData.postValue(validDownloadItems.size)
        // The whole updated list is passed on, including episodes whose download URL is blank;
        // only the count above leaves them out.
        controller.downloadEpisodes(updatedEpisodeList)
    }

    private class EpisodeUrlFetcher(
        private val controller: DetailController,
        private val item: VodEpisodeItem,
    ) {
        suspend fun fetch(): VodEpisodeItem {
            val vodRepository = ServiceLocator.getService(VodApi::class.java)
            val result = vodRepository.loadEpisodePlayUrl(controller.vodId, item.siteId, item.id)
            // An empty successful result leaves the URL empty, like an unsuccessful one.
            val newUrl = if (result != null && result.isSuccess) {
                (result.data as List<PlayUrlItem>).firstOrNull()?.url ?: ""
            } else {
                ""
            }
            return item.copy(m3u8Url = newUrl)
        }
    }
}
