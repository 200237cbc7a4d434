/*
 * Holds no data: each load reads VodDownloadStore's current episodeList, and the single instance
 * comes from the companion.
 */
package com.history

import com.c.data.LocalEpisodeList
import com.nornedex.VodDownloadStore

/** Where the downloaded episodes were left off (kept by VodDownloadStore). */
class PlayHistory private constructor() {
    fun load(): LocalEpisodeList = VodDownloadStore.INSTANCE.episodeList

    companion object {
        @JvmStatic
        val instance = PlayHistory()
    }
}
