package com.c.data

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import com.download.DownloadUtil
import com.squareup.moshi.JsonAdapter
import com.support.toDownloadItem

/**
 * The episode stored with the download [id] (its request data), or null when the download
 * manager has not started or knows no such download.
 */
@OptIn(UnstableApi::class)
fun JsonAdapter<*>.findById(id: String): VodDownloadItem? =
    DownloadUtil.downloadManager?.downloadIndex?.getDownload(id)?.toDownloadItem()
