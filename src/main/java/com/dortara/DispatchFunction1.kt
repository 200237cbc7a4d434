package com.dortara

import com.c.data.TagTab
import com.video.VideoTabsFragment

/**
 * Kind 27: the short-video tabs hear the tab id published on UserSession.createdFlow once the
 * session is up, and [fragment] selects the tab of [tabs] with that id; an unknown id changes
 * nothing.
 */
class DispatchFunction1(val tabs: List<TagTab>, val fragment: VideoTabsFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val index = tabs.indexOfFirst { it.id == value }
        if (index >= 0) fragment.selectTab(index)
    }
}
