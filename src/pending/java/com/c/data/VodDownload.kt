package com.c.data

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import com.VU8.DeviceUtils
import com.psK.u2N

@OptIn(UnstableApi::class)
fun u2N.toVodDownloadTask(): VodDownloadItem? {
    // A blank key means there is nothing to look up, so no service call is made.
    if(m64.N5U.isBlank()){
        return null
    }
    var vodVideoCache:VodDownloadItem? = null
    // A failed lookup is swallowed and treated as no cached item, so null is returned.
    try {
        vodVideoCache = m64.N5U?.let { DeviceUtils.getService(VodDownloadItem::class.java).findById(it) }
    }catch (e:Exception){

    }
    // The found item is updated in place with the current state, sizes and progress before being
    // returned.
    if(vodVideoCache != null){
        vodVideoCache.taskState = gzN_2
        vodVideoCache.totalSize = Pun
        vodVideoCache.percent = C56.gzN
        vodVideoCache.downloadSize = C56.m64
    }
    return vodVideoCache
}
