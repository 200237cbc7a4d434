/*
 * Groups list items under an optional header and derives display texts from the header's count and
 * summary, treating a missing header as count 0.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodTopic(val cols:Int = 0, val header: Header? = null, val data: List<VodListItem>) : VodListItem {
    val totalText: String = String.format("共%s部", header?.count ?: 0)

    // With more than 9 items, a copy of the first item pointing at the header's url is put in front
    val dataMoreList: List<VodListItem> = if (data.isNotEmpty() && data.first() is Vod4) {
        // The threshold checks the header's count, not data.size, so count 12 with 3 items still
        // yields 4 items.
        if ((header?.count ?: 0) > 9) {
            val vod = data.first() as Vod4
            // The copy gets id "0", keeps the first item's other fields except blanked ones, and
            // takes the header url, or empty.
            listOf(
                vod.copy(
                    "0", vod.component2(), vod.component3(), vod.component4(), "", "", header?.url ?: "",
                    "", "", "", vod.component11(), vod.component12(), vod.component13(), vod.component14(),
                    vod.component15(), vod.component16()
                )
            ) + data
        } else {
            data
        }
    } else {
        data
    }

    val descText: String get() {
        val summary = header?.summary ?: ""
        // A blank summary drops the separator, e.g. count 5 gives 共5部.
        return if (summary.isBlank()) {
            String.format("共%s部", header?.count ?: 0)
        } else {
            String.format("共%s部 | %s", header?.count ?: 0, summary)
        }
    }
}
