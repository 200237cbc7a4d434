package com.ext

import androidx.media3.exoplayer.offline.Download
import com.c.data.VodDownloadItem
import com.download.DownloadUtil
import com.renletro.BundleFieldReader as IntentExtra
import com.solrenix.film.video.ui.shelf.DownloadListActivity
import com.support.toDownloadItem

/** The downloaded episodes of the title that the screen's groupId extra names. */
fun DownloadListActivity.queryDownloads(groupId: IntentExtra<String>): List<VodDownloadItem> {
    val id: String = groupId.getValue(this, DownloadListActivity.`$$delegatedProperties`[0])
    return DownloadUtil.getDownloadManager(this).downloads.values
        .mapNotNull { (it as? Download)?.toDownloadItem() }
        .filter { it.id == id && it.taskState == VodDownloadItem.TASK_STATE_SUCCESS }
}
