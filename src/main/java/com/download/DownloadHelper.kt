/*
 * Sends downloads of episodes to the media3 download service as one request per episode; list
 * entries that are not download items are dropped by the type filter.
 */
package com.download

import android.content.Context
import android.net.Uri
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.c.data.VodDownloadItem
import com.c.download.ExDownloadService
import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object DownloadHelper {
    /**
     * Queues the episodes of the list with the download service: each request is keyed by film and
     * episode, and carries the item as JSON so the download list can show it. A list without
     * episodes (a permission just granted) opens the detail screen's download panel instead.
     */
    @JvmStatic
    @androidx.annotation.OptIn(markerClass = [androidx.media3.common.util.UnstableApi::class])
    fun startDownload(context: Context, list: List<*>) {
        val items = list.filterIsInstance<VodDownloadItem>()
        if (items.isEmpty()) {
            (context as? VodDetailActivity)?.viewModel?.nextEvents?.post(Any())
            return
        }
        for (item in items) {
            val uri = Uri.parse(item.url)
            // The id joins film and episode, e.g. film 12 and episode 3 give "12_3", so sending
            // the same episode again addresses the manager's existing download under that id.
            val builder = DownloadRequest.Builder(item.id + "_" + item.episodeId, uri)
                .setData(Json.encodeToString(item).toByteArray(Charsets.UTF_8))
            // The query is cut off first, so an address such as .../index.m3u8?x=1 still counts as
            // HLS; the suffix match ignores case.
            if (item.url.substringBefore('?').endsWith(".m3u8", true)) {
                builder.setMimeType(MimeTypes.APPLICATION_M3U8)
            }
            // The last argument false sends the request without asking the service to start in the
            // foreground.
            DownloadService.sendAddDownload(context, ExDownloadService::class.java, builder.build(), false)
        }
    }
}
