/*
 * Loads the activity's downloads for its group id on the IO dispatcher, fills each item's play
 * position from the current local episode store, stores the list on the activity, switches its
 * empty or content state, then sorts and submits the list to the adapter.
 */
package com.cinema.favor

import com.valdatia.ViewBindings
import com.torvelia.SortComparator
import com.episode.LocalEpisodeStore
import com.ext.queryDownloads
import com.net.ping.AppUtils
import com.solrenix.film.video.ui.shelf.DownloadListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadListLoader(
    private val activity: DownloadListActivity
) {

    suspend fun load() {
        val downloads = withContext(Dispatchers.IO) {
            activity.queryDownloads(activity.groupIdProperty)
        }

        // Carry over the saved play position of the matching local episode
        val itemsWithPosition = downloads.map { item ->
            val localEpisode = LocalEpisodeStore.current().list.firstOrNull { it.episodeId == item.episodeId }
            // Items with no episode of the same episodeId get position 0.
            item.copy(playPosition = localEpisode?.playPosition ?: 0)
        }

        AppUtils.logError(" list----iiii ${itemsWithPosition.size}")
        // A fresh ArrayList is stored so sortWith below reorders the activity's own list in place.
        activity.items = ArrayList(itemsWithPosition)
        if (activity.items.isEmpty()) {
            activity.getDownloadLoader().showEmpty()
        } else {
            activity.getDownloadLoader().showContent()
        }

        // Sorting is skipped for zero or one item; it runs after the empty check, which depends
        // only on the count.
        if (activity.items.size > 1) {
            activity.items.sortWith(SortComparator(17))
        }
        ViewBindings.submit(activity.itemAdapter, activity.items)
    }
}
