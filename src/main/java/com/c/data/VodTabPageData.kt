package com.c.data

/**
 * selected defaults to false, so a tab counts as selected only when set.
 */
data class VodTabPageData(
    val id: String,
    val title: String,
    val items: List<VodListItem>,
    val selected: Boolean = false,
) {
    // The tab strip shows the page's title.
    val tabTitle: String
        get() = title
}
