/*
 * Titles come straight from tabs by position, so the pager must have no more pages than tabs
 * holds, or onConfigureTab throws ArrayIndexOutOfBoundsException; host and kind are only stored.
 */
package com.video

import com.c.data.TagTab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles the short-video tabs of [host]: the tab at a position shows the name of the TagTab at that
 * position in [tabs], the array the pager's fragments (kind [kind]) were made from.
 */
class VideoTabStrategy(val host: Any, val tabs: Array<TagTab>, val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabs[position].name
    }
}
