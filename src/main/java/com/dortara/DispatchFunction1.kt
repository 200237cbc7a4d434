/*
 * invoke parses the route and selects the first tab whose id equals the route's id query
 * parameter. Example: video/channel?id=7 with tab ids 3 and 7 selects index 1.
 */
package com.dortara

import com.c.data.TagTab
import com.video.VideoTabsFragment

/**
 * Kind 27: the short-video tabs hear the video tab's route (video/channel?id=...) that the main
 * screen hands on through UserSession.createdFlow, and [fragment] selects the tab of [tabs] with
 * the route's id; an unknown id changes nothing.
 */
class DispatchFunction1(val tabs: List<TagTab>, val fragment: VideoTabsFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A value that is not a String throws ClassCastException.
        val id = android.net.Uri.parse(value as String).getQueryParameter("id")
        val index = tabs.indexOfFirst { it.id == id }
        if (index >= 0) fragment.selectTab(index)
    }
}
