/*
 * Item click handler for VodSearchActivity that takes the clicked holder and item and chooses the
 * action by kind. Kind 0 searches a tapped keyword string. Kind 1 records a suggestion's name in
 * the search history before opening it by id and url. Kind 2 switches result tabs and reruns the
 * search, and any other kind opens a VodCommon by id and url without touching history.
 */
package com.velvinia.callbacks

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * Item click callbacks for VodSearchActivity.
 * Kind 0 searches a clicked keyword, kind 1 opens a clicked suggestion,
 * kind 2 switches the result tab, any other kind opens a clicked vod.
 */
class VodSearchItemSelector(
    val activity: VodSearchActivity,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as ItemHolder
                val title: String = p2 as String
                activity.setKeywordAndSearch(title)
            }
            1 -> {
                val item = p1 as ItemHolder
                val bean = p2 as VodSearchSuggest
                activity.saveSearchHistory(bean.name)
                activity.openVodBySearch(bean.id, bean.url)
            }
            2 -> {
                val h = p1 as ItemHolder
                val item = p2 as VodSearchTab
                if (!item.isSelected) {
                    // The tapped tab's channelId is stored in page before the tab list is
                    // rewritten, so only the newly chosen tab ends up selected.
                    activity.page = item.channelId
                    (activity.tabAdapter.items as List<VodSearchTab>).forEachIndexed { index, t ->
                        if (t.channelId == item.channelId) {
                            activity.tabAdapter.items[index] = t.copy(isSelected = true)
                            activity.tabAdapter.notifyItemChanged(index)
                        } else if (t.isSelected) {
                            activity.tabAdapter.items[index] = t.copy(isSelected = false)
                            activity.tabAdapter.notifyItemChanged(index)
                        }
                    }
                    // The search runs only after the tabs are updated, and not at all when the
                    // tapped tab was already selected.
                    activity.searchVods(true, false)
                }
            }
            else -> {
                val v = p1 as ItemHolder
                val item = p2 as VodCommon
                activity.openVodBySearch(item.id, item.url)
            }
        }
    }
}
