/*
 * Handles the events of a VodSubTopicFragment. Indexes 0 and 2 reload the page. Index 1 scrolls
 * the list and app bar back to the top and hides the clicked view. Index 3 reloads when a
 * subscribe result matches a home block, index 4 applies a loaded home-data result to the list and
 * banner, and any other index handles a thrown error. The failure paths pass a new instance with
 * index 2 or 0 to owner.showDialog, and both of those reload the page. All loaded data and items
 * stay on the owner fragment.
 */
package com.video.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.adapter.ItemTypeAdapter
import com.paging.LoadingItemHelper
import com.adapterutil.ViewBindings
import com.c.data.SubscribeResult
import com.c.data.XuSimpleResult
import com.alvanex.Logger2.logValue
import com.google.android.material.appbar.AppBarLayout
import com.http.findById
import com.interceptor.CdnRetryInterceptor
import com.alsaren.LoadMoreStateProvider as StateLayoutCompat
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodTip
import com.net.ping.AppUtils.filterAvailableItems as filterAdItems
import com.net.ping.AppUtils.logError
import java.util.concurrent.CancellationException

/** Callbacks of [VodSubTopicFragment]; [index] selects which one runs. */
class VodChannelCallback(val owner: VodSubTopicFragment, val index: Int) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (index) {
            0 -> {
                owner.onFirstShow(true)
            }
            1 -> {
                val view = event as View
                owner.recyclerView.scrollToPosition(0)
                val behavior = (owner.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                // The offset is reset only for an AppBarLayout.Behavior that is not already at 0,
                // so a collapsed bar expands along with the list scroll.
                if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
                view.visibility = View.GONE
            }
            2 -> {
                owner.onFirstShow(true)
            }
            3 -> {
                val result = event as SubscribeResult
                val id = result.id
                val homeData = owner.homeData
                // This reloads only when home data is loaded and findById finds the result's id
                // among its blocks; before the first load nothing happens.
                if (homeData != null && findById(id, homeData.blocks) != null) {
                    owner.onFirstShow(true)
                }
            }
            4 -> {
                val result = event as XuSimpleResult<VodHomeData>
                if (result.isSuccess) {
                    owner.homeData = result.data
                    // The loading item is dismissed only if it is showing.
                    if ((owner.loadingHelper.value as LoadingItemHelper).isShowing()) {
                        (owner.loadingHelper.value as LoadingItemHelper).dismiss()
                    }
                    logValue(CdnRetryInterceptor.failureCount, "xxx ")
                    // A successful load resets the failure counter that the error branch
                    // increments.
                    CdnRetryInterceptor.failureCount = 0
                    owner.refreshPresenter().reset()
                    // The list is rebuilt from scratch: filtered blocks first, then one VodTip
                    // with a randomly picked ended text pointing at vod/search, so the tip is
                    // always last. With null data the list stays empty.
                    owner.items.clear()
                    owner.homeData?.also { item ->
                        owner.items.addAll(filterAdItems(item.blocks).toList())
                        owner.items.add(VodTip(StateLayoutCompat.endedTexts.shuffled().first(), "vod/search"))
                        val banners = item.banners
                        // The banner shows only when banners exist and their data is non-empty;
                        // otherwise it is hidden.
                        if (banners != null && banners.data.isNotEmpty()) {
                            owner.banner.visibility = View.VISIBLE
                            owner.banner.setDatas(banners.data)
                        } else {
                            owner.banner.visibility = View.GONE
                        }
                    }
                    ViewBindings.setData(owner.listAdapter.value as ItemTypeAdapter, owner.items)
                } else {
                    owner.refreshPresenter().showError()
                    owner.showDialog(VodChannelCallback(owner, 2))
                }
            }
            else -> {
                val error = event as Throwable
                logValue(CdnRetryInterceptor.failureCount, "xxx ")
                CdnRetryInterceptor.failureCount++
                logError("FixHChannel Vod $error")
                // Cancellation is still counted and logged, but it shows no error state and no
                // dialog.
                if (error !is CancellationException) {
                    owner.refreshPresenter().showError()
                    owner.showDialog(VodChannelCallback(owner, 0))
                }
            }
        }
    }
}
