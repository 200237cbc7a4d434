package com.video.ui

import android.view.View
import com.alvanex.Logger2
import com.b.bk.BKTextView
import com.c.data.Tab
import com.lanlarix.AppConfig
import com.app.adapter.ViewBindingAdapter
import com.google.android.material.tabs.TabLayout

/** Callbacks of [VodTabFragment]; [switchId] selects which one runs. */
class VodTabCallback(
    val owner: VodTabFragment,
    val switchId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val fragment = owner
        when (switchId) {
            0 -> {
                val t = p1 as TabLayout.Tab
                val tab = t.tag as Tab
                val view = fragment.channelButton.value as BKTextView
                // The channel button appears only for tabs of type "category", and always routes
                // to that tab's channel list.
                view.visibility = if (tab.type == "category") View.VISIBLE else View.GONE
                ViewBindingAdapter.setRoute(fragment.channelButton.value as BKTextView, "channel/list?channelId=" + tab.channelId)
            }

            else -> {
                // The first number in the route is the channel id; 0 when there is none.
                val tld = Regex("\\d+").find(p1 as String)?.value?.toInt() ?: 0
                // For a route such as "vod/list?id=12", tld is 12; a route without digits gives 0.
                Logger2.log(tld, "home tab.")
                val dn = (AppConfig.getVodTabs2() as List<Tab>).find { it.channelId == tld }
                if (dn != null) {
                    // The position is taken from the tabs actually shown in the TabLayout,
                    // matched by channel id; -1 when the tab is not shown.
                    val position = (0 until fragment.getTabs().tabCount).indexOfFirst { (fragment.getTabs().getTabAt(it)?.tag as? Tab)?.channelId == dn.channelId }
                    // Reselecting the current tab is skipped to avoid re-firing its listeners.
                    if (fragment.getTabs().selectedTabPosition != position) {
                        fragment.getTabs().getTabAt(position)?.select()
                    }
                }
            }
        }
    }
}
