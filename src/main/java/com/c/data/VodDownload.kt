/*
 * Turns a Media3 Download into the stored VodDownloadItem with the same request id, copying its
 * state and progress onto it, or returns null when none is found.
 */
package com.c.data

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download as u2N
import com.common.DeviceUtils

@OptIn(UnstableApi::class)
fun u2N.toVodDownloadTask(): VodDownloadItem? {
    // A blank id cannot be looked up, so no item is returned.
    if(request.id.isBlank()){
        return null
    }
    var vodVideoCache:VodDownloadItem? = null
    try {
        // Any lookup exception is swallowed and leaves the result null.
        vodVideoCache = request.id?.let { DeviceUtils.getService(VodDownloadItem::class.java).findById(it) }
    }catch (e:Exception){

    }
    if(vodVideoCache != null){
        // These fields are set on the object the service returned; nothing here saves it back.
        vodVideoCache.taskState = state
        vodVideoCache.totalSize = contentLength
        vodVideoCache.percent = percentDownloaded
        vodVideoCache.downloadSize = bytesDownloaded
    }
    return vodVideoCache
}
