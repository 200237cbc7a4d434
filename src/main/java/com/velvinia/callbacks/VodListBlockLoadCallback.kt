/*
 * Handles the outcome of loading one page of the block list for VodListBlockActivity: kind 0
 * receives an XuSimpleResult<VodList>, and any other kind receives a Throwable. When refresh is
 * true the page is the first one. The callback then also resets or counts
 * CdnRetryInterceptor.cacheFailures and updates the loading view, and it can rebuild the list's
 * layout and adapter and fill the category tabs. A successful page always ends with its items and
 * next token passed to blockAdapter. A failure shows a dialog, and on a first-page load that
 * dialog gets a VodListBlockCallback.
 */
package com.velvinia.callbacks

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.adapter.ItemType
import com.app.adapter.LayoutItemType
import com.net.ping.AppUtils
import com.valdatia.ViewBindings
import com.c.data.XuSimpleResult
import com.common.DeviceUtils
import com.interceptor.CdnRetryInterceptor
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.alvanex.Logger2
import com.matcher.ItemMatcher
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodList
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.userconfig.LoadingView

/**
 * Load callbacks for VodListBlockActivity.
 * Kind 0 handles a loaded page, any other kind a failed load;
 * refresh marks a load of the first page.
 */
class VodListBlockLoadCallback(
    val refresh: Boolean,
    val activity: VodListBlockActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val result = p as XuSimpleResult<VodList>
                if (refresh) {
                    Logger2.info(CdnRetryInterceptor.cacheFailures, "xxx ")
                    // Any delivered result on a first-page load, successful or not, sets the
                    // failure counter back to zero.
                    CdnRetryInterceptor.cacheFailures = 0
                    if (result.isSuccess) {
                        (activity.viewModel as LoadingView).show()
                    } else {
                        (activity.viewModel as LoadingView).hide()
                        activity.showDialog(VodListBlockCallback(activity, 1))
                    }
                }
                if (result.isSuccess) {
                    // Styles above 1 switch the list to a grid with a style-specific item layout
                    if (refresh && result.data!!.style > 1) {
                        // Style 2 uses the item_vod_sub_cate2 layout with ItemBindClickAdapter;
                        // any style above 2, for example 3, takes the else branch with
                        // item_vod_sub_cate12 and ClickItemBinder; styles 0 and 1 keep the current
                        // adapter and layout manager.
                        if (result.data!!.style == 2) {
                            activity.binding.list.layoutManager =
                                GridLayoutManager(activity, DeviceUtils.clampScreenValue(activity, 2))
                            activity.blockAdapter = LoadMoreAdapter(
                                *arrayOf<ItemType>(
                                    LayoutItemType(
                                        VodCommon::class.java,
                                        R.layout.item_vod_sub_cate2,
                                        ItemBindClickAdapter(null, 4)
                                    )
                                )
                            )
                        } else {
                            activity.binding.list.layoutManager =
                                GridLayoutManager(activity, DeviceUtils.clampScreenValue(activity, 2))
                            activity.blockAdapter = LoadMoreAdapter(
                                *arrayOf<ItemType>(
                                    LayoutItemType(
                                        VodCommon::class.java,
                                        R.layout.item_vod_sub_cate12,
                                        ClickItemBinder(null, 4)
                                    )
                                )
                            )
                        }
                        // The replacement adapter needs its footer view factory, its binding to
                        // the list and a load-more listener set again before items are added.
                        activity.blockAdapter.footerType.viewFactory = LoadMoreStateProvider(0, 15)
                        activity.binding.list.adapter = activity.blockAdapter
                        activity.blockAdapter.setHasFooter(false)
                        activity.blockAdapter.setOnLoadMoreListener(ListBlockCallback(activity, 0))
                    }

                    // The footer is shown from the first successful page on, including right after
                    // a rebuilt adapter turned it off.
                    if (!activity.blockAdapter.hasFooter) {
                        activity.blockAdapter.setHasFooter(true)
                    }

                    if (refresh) {
                        // The category tabs are filled only once, from the first loaded page
                        if (activity.tabAdapter.items.size < 1) {
                            if (result.data!!.category.length > 0) {
                                activity.currentCategoryId = result.data!!.category
                            }
                            if (result.data!!.categories != null && result.data!!.categories!!.isNotEmpty()) {
                                AppUtils.logError(
                                    "filter " + activity.currentCategoryId + "=" + activity.currentCategoryId + " | " + result.data!!.categories!!.size
                                )
                                // Each tab is marked selected only when its id equals
                                // currentCategoryId; with currentCategoryId "b" and categories a,
                                // b, c, only b is selected.
                                val tabItems = result.data!!.categories!!.map { item ->
                                    item.copy(isSelected = item.id == activity.currentCategoryId)
                                }
                                ViewBindings.updateItems(ItemMatcher(8), activity.tabAdapter, tabItems)
                                activity.binding.lytTop.visibility = View.VISIBLE
                            }
                        }
                    }

                    activity.blockAdapter.setFooterText(result.data!!.next)
                    // The second argument is true only when next is non-empty, so an empty next
                    // string marks the last page; refresh is passed on unchanged.
                    activity.blockAdapter.setItems(
                        result.data!!.items,
                        result.data!!.next.length > 0,
                        refresh
                    )
                }
            }
            else -> {
                val it = p as Throwable
                Logger2.error(it, "it", "catch vod ", it)
                if (refresh) {
                    Logger2.info(CdnRetryInterceptor.cacheFailures, "xxx ")
                    // A failed first-page load raises the failure counter by one, the counterpart
                    // of the reset on any delivered result.
                    CdnRetryInterceptor.cacheFailures += 1
                    (activity.viewModel as LoadingView).hide()
                    activity.showDialog(VodListBlockCallback(activity, 2))
                } else {
                    // A failed later page only puts the adapter into its error state and calls
                    // showDialog with no callback.
                    activity.blockAdapter.showError()
                    activity.showDialog(null)
                }
            }
        }
    }
}
