/*
 * Collects a flow of download snapshots and, on each emit, rebuilds both lists of the download
 * view model from scratch. Finished items are grouped into one TaskGroup per id; every unfinished
 * item, paused and failed ones included, goes into the other list. The Download extension below
 * turns one media3 download into its VodDownloadItem by decoding the request data and copying
 * state and progress into it.
 */
package com.support

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import com.c.data.TaskGroup
import com.c.data.VodDownloadItem
import com.cinema.favor.DownloadViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

/**
 * Turns each snapshot of the stored downloads into the two lists of the download screen: finished
 * episodes grouped by title, and the tasks that are not finished yet. Each download request carries
 * its episode as the JSON of a [VodDownloadItem] in its data.
 */
@OptIn(UnstableApi::class)
class DownloadCollector(private val viewModel: DownloadViewModel, private val kind: Int) : FlowCollector<List<Any?>> {

    override suspend fun emit(value: List<Any?>) {
        // Entries that are not Downloads, and downloads whose data is empty or fails to decode,
        // are dropped.
        val items = value.filterIsInstance<Download>().mapNotNull { it.toDownloadItem() }
        val finished = items.filter { it.taskState == VodDownloadItem.TASK_STATE_SUCCESS }
        viewModel.groupsSource.replace(finished.groupBy { it.id }.map { (id, episodes) -> toGroup(id, episodes) })
        viewModel.itemsSource.replace(items.filter { it.taskState != VodDownloadItem.TASK_STATE_SUCCESS })
    }

    private fun toGroup(id: String, episodes: List<VodDownloadItem>): TaskGroup {
        // Sorted by index, so the first episode and the url order follow episode order.
        val sorted = episodes.sortedBy { it.index }
        // groupBy never makes an empty list, so first() always has an element.
        val first = sorted.first()
        return TaskGroup(
            group = id,
            title = first.title,
            channelId = first.channelId,
            channelName = first.channelName,
            coverPath = first.coverUrl,
            totalSize = sorted.sumOf { it.totalSize },
            count = sorted.size,
            firstEpisodeId = first.episodeId,
            firstEpisodeTitle = first.episodeTitle,
            taskItemUrls = sorted.map { it.url },
        )
    }
}

/**
 * Extra JSON fields are ignored instead of failing the decode.
 */
private val downloadJson = Json { ignoreUnknownKeys = true }

/** The episode that a download request carries, with the download's state and progress. */
@OptIn(UnstableApi::class)
fun Download.toDownloadItem(): VodDownloadItem? {
    val download = this
    val data = download.request.data
    if (data.isEmpty()) return null
    val item = runCatching { downloadJson.decodeFromString(VodDownloadItem.serializer(), Util.fromUtf8Bytes(data)) }.getOrNull()
        ?: return null
    // media3's states 0, 2, 3 and 5 have the task states' numbers; stopped is paused, a failed
    // task can be resumed like a paused one, a restart is running.
    item.taskState = when (download.state) {
        Download.STATE_STOPPED, Download.STATE_FAILED -> VodDownloadItem.TASK_STATE_PAUSE
        Download.STATE_RESTARTING -> VodDownloadItem.TASK_STATE_ING
        else -> download.state
    }
    // An unknown percentage, reported as a negative value, shows as 0.
    item.percent = download.percentDownloaded.coerceAtLeast(0f)
    item.downloadSize = download.bytesDownloaded
    // An unknown length falls back to the bytes so far: 5 MB downloaded with no length gives a
    // total of 5 MB.
    item.totalSize = if (download.contentLength > 0) download.contentLength else download.bytesDownloaded
    return item
}
