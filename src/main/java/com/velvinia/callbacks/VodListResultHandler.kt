/*
 * Receives the outcome of a video list load for VodListCategoryActivity: kind 0 gets an
 * XuSimpleResult<VodList>, and other kinds get a Throwable. refresh separates a full reload from a
 * load-more page. On a refresh, the full-screen loading view shows content or an error and
 * CdnRetryInterceptor.retryCount is reset or incremented. A refresh whose style is above 1 also
 * rebuilds the grid, the adapter and the load-more listener. Tag and sort rows are filled only
 * while their adapters are empty, then the page items go to the list adapter.
 */
package com.velvinia.callbacks

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.common.DeviceUtils
import com.c.data.XuSimpleResult
import com.interceptor.CdnRetryInterceptor
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.net.ping.AppUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodList
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.app.adapter.LayoutItemType
import com.jalnenor.ViewBindings
import com.matcher.ItemMatcher as ItemDiffCallback
import com.alvanex.Logger2

// kind 0 handles a loaded result, any other kind handles a load failure
class VodListResultHandler(val refresh: Boolean,
                           val activity: VodListCategoryActivity, val kind: Int) :
    ((Any) -> Unit) {

    /**
     * p1 must match kind, otherwise the cast below throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val it = p1 as XuSimpleResult<VodList>
                // Only refresh loads touch the full-screen loading view; load-more pages report
                // through the adapter alone.
                if (refresh) {
                    Logger2.log(CdnRetryInterceptor.retryCount, "xxx ")
                    // Any refreshed result resets the counter, even an unsuccessful one, while the
                    // failure branch increments it.
                    CdnRetryInterceptor.retryCount = 0
                    if (it.isSuccess)
                        activity.loadingView.showContent()
                    else {

                        activity.loadingView.showError()
                        // An unsuccessful result opens the dialog with callback kind 2; a thrown
                        // failure uses kind 3.
                        activity.showDialog(VodListCategoryCallback(activity, 2))
                    }
                }

                if (it.isSuccess) {
                    // The layout is rebuilt only on a refresh with style above 1; style 1 or lower
                    // keeps the current layout manager and adapter. data!! throws if a success
                    // carries no data.
                    if (refresh && it.data!!.style > 1) {


                        when (it.data!!.style) {

                            2 -> {
                                // Style 2 uses item_vod_sub_cate2 with ItemBindClickListener. Any
                                // other style above 1, such as 3, uses item_vod_sub_cate12 with
                                // TrackItemBinder.
                                activity.binding.recyclerView.layoutManager =
                                    GridLayoutManager(activity, DeviceUtils.clampScreenValue(activity, 2))
                                activity.listAdapter = LoadMoreAdapter(
                                    LayoutItemType(
                                        com.solrenix.film.video.data.VodCommon::class.java,
                                        R.layout.item_vod_sub_cate2,
                                        ItemBindClickListener(null, 4)
                                    )
                                )
                            }

                            else -> {
                                activity.binding.recyclerView.layoutManager =
                                    GridLayoutManager(activity, DeviceUtils.clampScreenValue(activity, 2))
                                activity.listAdapter = LoadMoreAdapter(
                                    LayoutItemType(
                                        com.solrenix.film.video.data.VodCommon::class.java,
                                        R.layout.item_vod_sub_cate12,
                                        TrackItemBinder(null, 4)
                                    )
                                )
                            }
                        }
                        // The footer factory is set on the new adapter before it is attached to
                        // the list.
                        activity.listAdapter.footerType.viewFactory =
                            LoadMoreStateProvider(0, 15)
                        // The new adapter must be attached here; otherwise the recycler view would
                        // keep showing the old one.
                        activity.binding.recyclerView.adapter = activity.listAdapter

                        activity.listAdapter.setHasFooter(false)
                        activity.listAdapter.setOnLoadMoreListener(
                            ListEventListener(
                                activity,
                                0
                            )
                        )
                    }
                    // Every successful result ends with the footer shown, whether or not the
                    // adapter was rebuilt.
                    activity.listAdapter.setHasFooter(true)

                    if (refresh) {
                        // The tab row is filled only while empty, so later refreshes keep the tabs
                        // already shown.
                        if (activity.tabAdapter.items.size < 1) {
                            // isTagMode chooses tag/tags over category/categories. An empty tag
                            // leaves the previous categoryKey in place.
                            val tag =
                                if (activity.isTagMode) it.data!!.tag else it.data!!.category;
                            if (tag.isNotEmpty())
                                activity.categoryKey = tag
                            val tags =
                                if (activity.isTagMode) it.data!!.tags else it.data!!.categories;
                            if (!tags.isNullOrEmpty()) {
                                activity.binding.tagLayout.visibility = View.VISIBLE
                                AppUtils.logError("filter ${activity.categoryKey}=${activity.categoryKey} | ${tags.size}")
                                // Items are marked selected only where the id equals categoryKey.
                                // Example: with categoryKey 5 and ids [1, 5, 9], only the middle
                                // tab is selected.
                                ViewBindings.searchItems(
                                    ItemDiffCallback(8),
                                    activity.tabAdapter,
                                    tags.map { item ->
                                        item.copy(
                                            isSelected = item.id == activity.categoryKey
                                        )
                                    }
                                )

                            } else activity.binding.tagLayout.visibility = View.GONE
                        }
                        // Like the tab row, the sort row is filled only while its adapter is
                        // empty.
                        if (activity.sortAdapter.items.size < 1) {

                            val sorts = it.data!!.sorts
                            val sort = it.data!!.sort
                            // subtitle becomes null when sorts is null or no id matches sort.
                            activity.subtitle =
                                sorts?.find { item ->
                                    item.id == sort
                                }?.name

                            if (!sorts.isNullOrEmpty()) {
                                activity.binding.sortLayout.visibility = View.VISIBLE
                                AppUtils.logError("filter sort ${it.data!!.sort}=${activity.currentSort} | ${sorts.size}")
                                ViewBindings.searchItems(
                                    ItemDiffCallback(8),
                                    activity.sortAdapter,
                                    sorts.map { item ->
                                        // the looked-up name is not used
                                        if (item.id == it.data!!.sort)
                                            item.name
                                        item.copy(
                                            isSelected = item.id == it.data!!.sort
                                        )
                                    }
                                )

                            } else activity.binding.sortLayout.visibility = View.GONE
                        }
                        // The filter bar shows if either row is visible. Rows skipped above keep
                        // their earlier visibility.
                        activity.binding.filterBar.visibility =
                            if (activity.binding.sortLayout.visibility == View.VISIBLE || activity.binding.tagLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                    }


                    // next is used both as the footer text and, through isNotEmpty, as the flag
                    // that more pages follow.
                    activity.listAdapter.setFooterText(it.data!!.next)
                    activity.listAdapter.setItems(
                        it.data!!.items,
                        it.data!!.next.isNotEmpty(),
                        refresh)
                }

            }

            else -> {
                // Every failure is logged before the UI reacts.
                val it = p1 as Throwable
                Logger2.logException(it, "it", "catch vod ", it)
                // A refresh failure shows the full-screen error and a dialog. A load-more failure
                // marks only the adapter as failed and calls showDialog with null.
                if (refresh) {
                    Logger2.log(CdnRetryInterceptor.retryCount, "xxx ")
                    // The counter grows with each failed refresh until a later refreshed result
                    // resets it.
                    CdnRetryInterceptor.retryCount++
                    activity.loadingView.showError()
                    activity.showDialog(VodListCategoryCallback(activity, 3))
                } else {

                    activity.listAdapter.showError()
                    activity.showDialog(null)
                }
            }
        }
    }
}
