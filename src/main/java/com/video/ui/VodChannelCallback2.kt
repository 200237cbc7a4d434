/*
 * Dispatches the callbacks of a VodSubFragment: the switchId fixed at construction picks one
 * branch of invoke, and each branch casts the untyped argument to the type it needs. Branch 4
 * handles a home-data result: on success it stores the data, ends a running refresh, zeroes the
 * shared cacheFailures counter, rebuilds the item list with available blocks and a tip, updates
 * the banner, and passes the list to the adapter. On failure it, like the error branch, shows the
 * error state and a dialog whose action is another instance of this class with id 1 or 2, both of
 * which call onFirstShow(true).
 */
package com.video.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.valdatia.ViewBindings
import com.blocks.BlockUtils
import com.alvanex.Logger2
import com.c.data.LineItem
import com.c.data.SubscribeResult
import com.c.data.XuSimpleResult
import com.google.android.material.appbar.AppBarLayout
import com.adapter.ItemTypeAdapter
import com.refresh.RefreshController
import com.interceptor.CdnRetryInterceptor
import com.net.ping.AppUtils
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodTip
import com.alsaren.LoadMoreStateProvider
import java.util.concurrent.CancellationException

/** Callbacks of [VodSubFragment]; [switchId] selects which one runs. */
class VodChannelCallback2(
    val owner: VodSubFragment,
    val switchId: Int
) : (Any?) -> Unit {
    /**
     * p1 must have the type the chosen branch casts to; any other value throws ClassCastException
     * at that cast.
     */
    override fun invoke(p1: Any?) {
        val fragment = owner
        when (switchId) {
            0 -> {
                val v = p1 as View
                val item = fragment.recyclerView
                item.scrollToPosition(0)
                // Scrolling the list alone would leave a collapsed app bar collapsed, so the
                // AppBarLayout behavior's offset is also put back to 0, the fully expanded
                // position.
                val lp = fragment.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = lp.behavior
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                }
                v.visibility = View.GONE
            }

            1 -> {
                // The cast only checks the argument type; the item itself is not used.
                p1 as LineItem
                fragment.onFirstShow(true)
            }

            2 -> {
                p1 as LineItem
                fragment.onFirstShow(true)
            }

            3 -> {
                val result = p1 as SubscribeResult
                val id = result.id
                val homeData = fragment.homeData
                // Only a subscription whose id matches a block of the loaded home data calls
                // onFirstShow(true); before any data is loaded nothing happens.
                if (homeData != null && BlockUtils.findBlock(id, homeData.blocks) != null) {
                    fragment.onFirstShow(true)
                }
            }

            4 -> {
                val r = p1 as XuSimpleResult<*>
                if (r.isSuccess) {
                    fragment.homeData = r.data as VodHomeData
                    val controller = fragment.dataController
                    // The controller is cast to RefreshController for both calls, so another
                    // controller type throws here.
                    if ((controller as RefreshController).isRefreshing()) {
                        (controller as RefreshController).finishRefresh()
                    }
                    Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ")
                    // A successful load zeroes the shared counter that the error branch
                    // increments.
                    CdnRetryInterceptor.cacheFailures = 0
                    fragment.stateHelper.showContent()
                    val items = fragment.items
                    // The list is emptied first, so the adapter gets a full replacement rather
                    // than appended items.
                    items.clear()
                    val homeData = fragment.homeData
                    if (homeData != null) {
                        items.addAll(AppUtils.filterAvailableItems(homeData.blocks).toList())
                        // One ended text is picked at random on each load; first() throws
                        // NoSuchElementException if endedTexts is empty.
                        val text = LoadMoreStateProvider.endedTexts.shuffled().first()
                        items.add(VodTip(text, "vod/search"))
                        val banners = homeData.banners
                        // The banner is shown only when banner data exists and holds at least one
                        // entry; otherwise it is hidden.
                        if (banners != null && banners.data.isNotEmpty()) {
                            fragment.getBanner().visibility = View.VISIBLE
                            val bannerItems = banners.data
                            fragment.getBanner().setDatas(bannerItems)
                        } else {
                            fragment.getBanner().visibility = View.GONE
                        }
                    }
                    ViewBindings.setData(fragment.recyclerAdapter, items)
                } else {
                    fragment.stateHelper.showError()
                    // The dialog action is a new callback with id 1, which calls
                    // onFirstShow(true).
                    fragment.showDialog(VodChannelCallback2(fragment, 1))
                }
            }

            else -> {
                // Every switchId other than 0 to 4 lands here and expects the error thrown by the
                // load.
                val e = p1 as Throwable
                Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ")
                // The shared counter rises for every error, cancellations included.
                ++CdnRetryInterceptor.cacheFailures
                AppUtils.logError("FixHChannel Vod $e")
                // A CancellationException stops here without error state or dialog, so a cancelled
                // load leaves the screen as it is.
                if (e !is CancellationException) {
                    fragment.stateHelper.showError()
                    fragment.showDialog(VodChannelCallback2(fragment, 2))
                }
            }
        }
    }
}
