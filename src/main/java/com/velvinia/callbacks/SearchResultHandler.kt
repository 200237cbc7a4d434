/*
 * Handles a search response for VodSearchActivity and is passed around as a plain function of the
 * result. resetPage marks a first-page load: it zeroes the CDN retry failure counter and, on
 * failure, sets state 4 and shows a dialog. On success it always feeds the item adapter. A first
 * page also runs any attached tip action, fills the empty or total text, and, when showTabs is
 * set, rebuilds the tab strip from the response.
 */
package com.velvinia.callbacks

import androidx.core.view.isVisible
import com.c.data.XuSimpleResult
import com.melsatia.DispatchFunction2
import com.alvanex.Logger2
import com.interceptor.CdnRetryInterceptor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodPageSearch
import com.solrenix.film.video.data.VodSearchTab
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.tips.TipActionHandler
import com.lanlarix.UserSession
import com.net.ping.AppUtils
import com.views.ViewBindings

class SearchResultHandler(
    val resetPage: Boolean,
    val searchActivity: VodSearchActivity,
    val showTabs: Boolean
) : (XuSimpleResult<VodPageSearch>) -> Unit {

    override fun invoke(it: XuSimpleResult<VodPageSearch>) {
        val activity = searchActivity
        if (resetPage) {
            // The counter is zeroed for every first-page result, whether or not it succeeded, and
            // before anything else is done with it.
            CdnRetryInterceptor.logicFailuresDefault = 0
            if (!it.isSuccess) {
                activity.binding.setState(4)
                activity.showDialog(SearchCallback(activity, 7))
            }
        }
        // The adapter update below runs for first and follow-up pages alike; everything inside the
        // next resetPage check runs only for a first page.
        if (it.isSuccess) {
            activity.vodAdapter.setHasFooter(true)
            activity.vodAdapter.setFooterText(it.data.next)
            // A non-empty next value is passed as the has-more flag, and resetPage is passed
            // through so the adapter can tell a fresh list from a further page.
            activity.vodAdapter.setItems(it.data.items, it.data.next.isNotEmpty(), resetPage)
            if (resetPage) {
                // Any action carried by the result is handled before the empty or total text is
                // filled in.
                val action = it.action
                if (action != null) {
                    TipActionHandler.handle(activity, action)
                }
                // An empty first page switches to state 3 and formats the keyword into the empty
                // message; otherwise state 2 shows the total count.
                if (it.data.items.isEmpty()) {
                    activity.binding.setState(3)
                    Logger2.setFormatted(
                        arrayOf<Any?>(activity.getKeyword()),
                        1,
                        AppUtils.getStringFromContext(activity, R.string.video_search_empty),
                        activity.binding.emptyText
                    )
                } else {
                    activity.binding.setState(2)
                    Logger2.setFormatted(
                        arrayOf<Any?>(it.data.total),
                        1,
                        AppUtils.getStringFromContext(activity, R.string.video_search_total),
                        activity.binding.totalText
                    )
                }
                if (showTabs) {
                    // With no tabs the strip is only hidden, and the tab adapter keeps its old
                    // items because the rebuild below is skipped.
                    activity.binding.listTab.isVisible = it.data.tabs.isNotEmpty()
                    if (it.data.tabs.isNotEmpty()) {
                        val currentChannelId = it.data.currentChannelId
                        // When the user's teenMode is 1, tabs whose text contains the given
                        // literal are dropped; otherwise all tabs are kept. Selection is then
                        // reset on copies so that only tabs whose channelId equals
                        // currentChannelId are selected.
                        val filtered: List<VodSearchTab> = if (UserSession.currentUser.teenMode == 1) {
                            it.data.tabs.filterNot { tab -> tab.text.contains("福利", ignoreCase = false) }
                        } else {
                            it.data.tabs
                        }
                        AppUtils.logError("filter ${activity.page}=$currentChannelId | ${it.data.tabs.size}->${filtered.size}")
                        val filteredTabs = filtered.map { tab ->
                            tab.copy(isSelected = tab.channelId == currentChannelId)
                        }

                        val command2 = DispatchFunction2(8)
                        // Clearing first makes the binding replace the tab list instead of
                        // appending to it.
                        activity.tabAdapter.apply { items.clear()
                            ViewBindings.bindList(command2, this, filteredTabs)
                        }
                    }
                }
            }
        }
    }
}
