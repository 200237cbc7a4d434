package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodCinema(
    val cols: Int = 0,
    val header: Header? = null,
    val data: List<VodListItem>
) : VodListItem {
    /**
     * A missing header counts as zero, giving "共0部".
     */
    val totalText = "共%s部".format(header?.count ?: 0)

    // With a Vod4 first item, a "more" entry pointing at the header url is put in front of the data
    val dataMoreList: List<VodListItem> = data.let {
        // The copy keeps the first item's fields but blanks the ext fields, with extShow3 holding
        // the header url or "". For a three-item list this yields four entries. Any other list is
        // returned unchanged.
        if (it.isNotEmpty() && it.first() is Vod4) {
            (it.first() as Vod4).let { vod ->
                listOf<VodListItem>(
                    vod.copy(
                        vod5Id = "0",
                        extShow1 = "",
                        extShow2 = "",
                        extShow3 = header?.url ?: "",
                        extShow4 = "",
                        extShow5 = "",
                        extShow6 = ""
                    )
                ) + it
            }
        } else {
            it
        }
    }
}
