/*
 * Dispatches the callbacks of a VodSubHomeFragment: the switchId fixed at construction picks one
 * branch of invoke, and each branch casts the untyped argument to what it expects. A successful
 * home-data result is stored and passed to refreshContent(true); a failed result or an error shows
 * the presenter's error state and a dialog whose action is another instance of this class that
 * calls onFirstShow(true). Login, token and subscription changes reload the history or user data,
 * and the default branch turns a history result into a VodSection stored on the fragment before
 * refreshContent(false). Error and history results also update counters held on
 * CdnRetryInterceptor.
 */
package com.video.ui

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alvanex.Logger2
import com.b.bk.BKFrameLayout
import com.blocks.BlockUtils
import com.c.data.Header
import com.c.data.LineItem
import com.c.data.SubscribeResult
import com.c.data.XuSimpleResult
import com.google.android.material.appbar.AppBarLayout
import com.interceptor.CdnRetryInterceptor
import com.net.ping.AppUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.Vod1
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import com.lanlarix.UserSession
import java.util.concurrent.CancellationException

/** Callbacks of [VodSubHomeFragment]; [switchId] selects which one runs. */
class VodHomeCallback(
    val owner: VodSubHomeFragment,
    val switchId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val fragment = owner
        when (switchId) {
            0 -> {
                val r = p1 as XuSimpleResult<*>
                // A failed result shows the error state; the dialog action uses id 2, which calls
                // onFirstShow(true).
                if (r.isSuccess) {
                    fragment.homeData = r.data as VodHomeData
                    fragment.refreshContent(true)
                } else {
                    fragment.getPresenter().showError()
                    fragment.showDialog(VodHomeCallback(fragment, 2))
                }
            }

            1 -> {
                val e = p1 as Throwable
                Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ")
                // The shared failure counter rises for every error, cancelled ones included.
                ++CdnRetryInterceptor.cacheFailures
                AppUtils.logError("FixHome Vod $e")
                // A cancellation shows nothing; other errors offer a dialog with id 5, which calls
                // onFirstShow(true).
                if (e !is CancellationException) {
                    fragment.getPresenter().showError()
                    fragment.showDialog(VodHomeCallback(fragment, 5))
                }
            }

            2 -> {
                p1 as LineItem
                fragment.onFirstShow(true)
            }

            3 -> {
                val v = p1 as View
                fragment.getRecyclerView().scrollToPosition(0)
                val lp = fragment.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = lp.behavior
                // Resetting the AppBarLayout behavior's offset to 0 expands a collapsed app bar,
                // so the bar shows again along with the list top.
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                }
                v.visibility = View.GONE
            }

            4 -> {
                // The as cast binds before the plus, so p1 is cast to String first and a
                // non-String argument throws.
                AppUtils.logError("click " + p1 as String)
                val app = fragment.subscribeView
                if (app != null) {
                    // The subscribe tip is removed from its parent only when subscribeView exists
                    // and contains it; otherwise removal is skipped.
                    val sub: VodSubscribeTipView? = app.findViewById<VodSubscribeTipView?>(R.id.lyt_subscribe)
                    if (sub != null) {
                        val par = sub.parent as ViewGroup
                        par.removeView(sub)
                    }
                }
                val bar = fragment.topButton
                val lp = bar.layoutParams
                // Without layout params the branch throws NullPointerException and no margin is
                // changed.
                if (lp == null) {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                } else {
                    val margin = lp as ViewGroup.MarginLayoutParams
                    val resources = fragment.resources
                    // Only the bottom margin gets a value, the result of Logger2.toPx truncated to
                    // Int; the other three margins are set to 0.
                    margin.setMargins(
                        0,
                        0,
                        0,
                        Logger2.toPx(resources, "resources", 15, resources).toInt()
                    )
                    // Assigning layoutParams again makes the view lay itself out with the new
                    // margin.
                    bar.layoutParams = margin
                }
            }

            5 -> {
                p1 as LineItem
                fragment.onFirstShow(true)
            }

            6 -> {
                p1 as String?
                AppUtils.logError("testMe onIdChanged vod")
                // With a bound login the history is reloaded; otherwise the history section is
                // cleared and the content is rebuilt without it.
                if (UserSession.isBindLogin()) {
                    fragment.loadHistory()
                } else {
                    fragment.section = null
                    fragment.refreshContent(false)
                }
            }

            // Both ids expect a String and reload the history.
            7, 8 -> {
                p1 as String
                fragment.loadHistory()
            }

            9 -> {
                val result = p1 as SubscribeResult
                val id = result.id
                val data = fragment.homeData
                // User data is reloaded only when the subscribed id matches a block of the loaded
                // home data; with no data loaded nothing happens.
                if (data != null && BlockUtils.findBlock(id, data.blocks) != null) fragment.loadUserData()
            }

            else -> {
                val r = p1 as XuSimpleResult<*>
                // This counter is zeroed for every history result, whether it succeeded or not.
                CdnRetryInterceptor.logicFailuresDefault = 0
                if (r.isSuccess) {
                    var section: VodSection? = null
                    // An empty result leaves section null, which clears any earlier history
                    // section.
                    if (!(r.data as Collection<*>).isEmpty()) {
                        val title = fragment.getString(R.string.video_history_title)
                        val header = Header(title, url = "user/history?tab=vod")
                        val list = (r.data as Iterable<*>).map { item ->
                            val common = item as VodCommon
                            // Each element must be a VodCommon; it is copied into a Vod1 with 0
                            // and an empty string in the second and fourth arguments.
                            Vod1(
                                common.id, 0, common.title, "", common.imagePath, common.imageGroup,
                                common.url, common.topRightLabel, common.topLeftLabel, common.bottomLabel,
                                common.labels, common.summary, common.createdAt, common.updatedAt,
                                common.playCount, common.duration
                            )
                        }
                        // The section takes 0 as its first argument and the header that carries
                        // the history route.
                        section = VodSection(0, header, list)
                    }
                    fragment.section = section
                    // When section is null it is still stored but refreshContent is not called, so
                    // what is on screen stays until another refresh.
                    if (section != null) fragment.refreshContent(false)
                }
            }
        }
    }
}
