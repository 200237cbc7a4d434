/*
 * The kind chosen at construction picks the test: 28 casts both rows to VodDownloadItem and
 * compares only episodeId, so null or other row types throw there, while any other kind falls back
 * to equals.
 */
package com.compare

import com.c.data.VodDownloadItem

/**
 * Compares two rows of the download task list; kind 28 asks whether they are the same episode,
 * kind 27 whether they also show the same state.
 */
class DiffComparator(val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when (kind) {
        28 -> (old as VodDownloadItem).episodeId == (new as VodDownloadItem).episodeId
        else -> old == new
    }
}
