/*
 * Restores playback of a title from its downloaded episodes. load reads the download records for
 * the view model's vodId on the IO dispatcher, keeps those for this vodId that have a URL and uses
 * them to fill the view model's detail, episode list and current episode. It then publishes the
 * play URL, or sends an error string through errorEvent when no records exist or no URL is found.
 */
package com.prinolix.detail

import com.c.data.VodDownloadItem
import com.dialogs.DialogFactory
import com.history.PlayHistory
import com.alvanex.Logger2
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalDownloadLoader(
    private val activity: VodPlayerActivity,
) {

    suspend fun load() {
        val downloadList: List<VodDownloadItem> = withContext(Dispatchers.IO) {
            LocalDownloadFetcher(activity).fetch()
        }
        val viewModel = activity.viewModel
        val errorEvent = viewModel.errorEvent
        if (downloadList.isNotEmpty()) {
            val trueDp = mutableListOf<VodDownloadItem>()
            // If every record is dropped here, the episode list ends up empty and the "url" error
            // follows.
            val downs = downloadList.filter {
                it.id == viewModel.vodId && it.url.isNotEmpty()
            }
            downs.forEach {
                // Only the first kept record builds the VodDetail, with three of its fields left
                // empty.
                if (viewModel.vodDetail == null) {
                    viewModel.vodDetail = VodDetail(it.id, it.channelId, it.title, "", "", "", it.channelName)
                    viewModel.channelId = it.channelId
                    val channelName = it.channelName
                    viewModel.detailFlow.cP1(viewModel.vodDetail)
                }
                trueDp.add(it)
                // The saved position for this episode comes from PlayHistory and is 0 when none is
                // stored.
                if (it.episodeId == viewModel.episodeId) {
                    viewModel.playUrl = it.url
                    val progress =
                        PlayHistory.instance.load().list.firstOrNull { episode -> episode.episodeId == viewModel.episodeId }
                    viewModel.playPosition = progress?.playPosition ?: 0
                }
            }
            viewModel.localItems = trueDp

            val origList =
                trueDp.filter { it.url.isNotEmpty() }.map {
                    VodEpisodeItem(
                        it.episodeId,
                        it.siteId,
                        it.episodeTitle,
                        it.url,
                        0,
                        false,
                        false,
                        false,
                        it.episodeVodId,
                        it.index,
                        it.siteName
                    )
                }
            val episodeList = origList.toMutableList()
            if (episodeList.size > 1) {
                // Ascending serverIndex; sortWith is stable, so records with the same serverIndex
                // keep their download order.
                episodeList.sortWith(compareBy<VodEpisodeItem> { it.serverIndex })
            }
            // Renumber the episodes from 1 in sorted order
            val list = episodeList.mapIndexed { index, it ->
                val finalIndex = index + 1
                // The current episode also records its new position; serverIndex values 3, 7 and 9
                // become episodes 1, 2 and 3.
                if (it.id == viewModel.episodeId) {
                    viewModel.siteId = it.siteId
                    viewModel.siteName = it.siteName
                    viewModel.episodeTitle = it.title
                    viewModel.episodeIndex = finalIndex
                    viewModel.serverIndex = it.serverIndex
                    val episodeVodId = it.episodeVodId
                    viewModel.playUrl = it.m3u8Url
                }
                it.copy(
                    index = finalIndex
                )
            }
            viewModel.episodesFlow.cP1(list)

            // When episodeId matched no record, the first sorted episode is used and starts from
            // position 0.
            if (viewModel.playUrl.isEmpty()) {
                val item = list.firstOrNull()
                item?.let {
                    viewModel.applyEpisode(it)
                    viewModel.playUrl = it.m3u8Url
                    viewModel.playPosition = 0
                }
                Logger2.logValue("local episode playEpisode ", item?.id)
            }

            // The URL is still empty only when no episode survived; then "url" is reported instead
            // of publishing.
            if (viewModel.playUrl.isEmpty()) {
                errorEvent.aZT("url")
            } else {
                viewModel.playUrlFlow.cP1(viewModel.playUrl)
            }
        } else {
            // "detail" means the lookup found no downloads at all.
            errorEvent.aZT("detail")
        }
    }

    private class LocalDownloadFetcher(
        private val activity: VodPlayerActivity,
    ) {
        fun fetch(): List<VodDownloadItem> {
            return DialogFactory.loadDownloads(
                activity,
                activity.viewModel.vodId,
            )
        }
    }

}
