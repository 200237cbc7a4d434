/*
 * Reads the list held by VodDownloadStore's instance on each call, so callers see its latest
 * value.
 */
package com.episode

import com.c.data.LocalEpisodeList
import com.nornedex.VodDownloadStore

/** The stored local episodes (downloaded episodes with their play positions). */
object LocalEpisodeStore {
    fun current(): LocalEpisodeList = VodDownloadStore.INSTANCE.episodeList
}
