/*
 * Reacts to RecyclerView scrolling for many screens, choosing the screen by the integer kind and
 * casting target to that screen's type. If kind and target do not match, the cast throws
 * ClassCastException on the first callback. For most kinds, onScrolled shows a back-to-top
 * control, and sometimes a filter or category bar, once the first visible item is no longer
 * position 0. Kind 9 instead recomputes a scrollbar controller's thumb positions and sizes from
 * the list's scroll offset and range. onScrollStateChanged acts only for kinds 14 and 21, once
 * scrolling becomes idle.
 */
package com.velvinia.callbacks

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixleza.GameHomeFragment
import com.cinema.LiveCinemaFragment
import com.cinema.LiveTopicFragment
import com.talrolio.DiscoverNetflixNewFragment
import com.talrolio.DiscoverTopicFragment
import com.talrolio.RankListFragment
import com.talrolio.ReleaseListFragment
import com.velvinia.binding.VodListBinding3
import com.solrenix.film.video.ui.discover.VodChannelActivity
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.solrenix.film.video.ui.discover.VodListGeneralActivity
import com.solrenix.film.video.ui.discover.VodNetflixActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.ui.discover.VodTimelineActivity
import com.solrenix.film.video.ui.discover.VodTopicActivity
import com.solrenix.film.video.ui.discover.VodTopicCateActivity
import com.scrollbar.ScrollbarController
import com.bradanix.ThreadListFragment
import com.video.ui.VodSubFragment
import com.video.ui.VodSubHomeFragment
import com.video.ui.VodSubTopicFragment
import kotlin.math.min

/**
 * Scroll listener shared by several screens; [kind] tells which screen [target] is.
 */
class VodScrollListener(
    val target: Any,
    val kind: Int,
) : RecyclerView.OnScrollListener() {

    /**
     * Kinds with no branch here, such as 14, do nothing while scrolling.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val host = target as VodChannelActivity
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                // On an empty list findFirstVisibleItemPosition returns NO_POSITION (-1), which is
                // not 0, so the controls are shown then as well.
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                // The filter bar follows exactly the same rule as the top button.
                host.binding.filterBar.isVisible = firstItemChanged
                host.binding.btnTop.isVisible = firstItemChanged
            }
            1 -> {
                val host = target as VodListBlockActivity
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            10 -> {
                val host = target as VodSubFragment
                val lm = (host.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.btnTop.isVisible = firstItemChanged
            }
            11 -> {
                val host = target as VodSubHomeFragment
                val lm = (host.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.topButton.isVisible = firstItemChanged
            }
            13 -> {
                val host = target as VodSubTopicFragment
                val lm = (host.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.topButton.isVisible = firstItemChanged
            }
            15 -> {
                val host = target as LiveCinemaFragment
                val lm = (host.binding.list.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }

            16 -> {
                val host = target as LiveTopicFragment
                val lm = (host.binding.list.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            2 -> {
                val host = target as VodListCategoryActivity
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                // The category bar needs both a scrolled list and non-empty search input text,
                // while the top button needs only the scroll.
                host.binding.categoryBar.isVisible = firstItemChanged && host.binding.searchInput.text.isNotEmpty()
                host.binding.btnTop.isVisible = firstItemChanged
            }
            3 -> {
                val host = target as VodListGeneralActivity
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            12 -> {
                val host = target as VodListBinding3
                // Here target is a binding object rather than a screen, so its list and button are
                // read from it directly.
                val lm = (host.list.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.btnTop.isVisible = firstItemChanged
            }
            9 -> {
                val layout = target as ScrollbarController

                // Offsets are read from the recyclerView argument while ranges come from the
                // controller's own recyclerView, so the listener must be attached to that same
                // list for the ratios to hold.
                val scrollOffsetX = (recyclerView.computeHorizontalScrollOffset())
                val scrollRangeX = (layout.recyclerView.computeHorizontalScrollRange())
                val scrollOffsetY = (recyclerView.computeVerticalScrollOffset())
                val scrollRangeY = (layout.recyclerView.computeVerticalScrollRange())

                // An axis counts as scrollable only when its content range exceeds the view size
                // and the view is at least minThumb long. For example, range 3000, viewHeight 1000
                // and minThumb 48 give true.
                layout.verticalScrollable = (scrollRangeY - layout.viewHeight) > 0 && layout.viewHeight >= layout.minThumb
                layout.horizontalScrollable = (scrollRangeX - layout.viewWidth) > 0 && layout.viewWidth >= layout.minThumb
                // With neither axis scrollable, the controller drops to state 0 (setState is
                // called only if it is not already there) and no thumb is computed.
                if (!layout.verticalScrollable && !layout.horizontalScrollable) {
                    if (layout.state != 0) {
                        layout.setState(0)
                    }
                    return
                }
                if (layout.verticalScrollable) {
                    // Maps the viewport's midpoint in content coordinates onto the view using
                    // float math, then truncates. For example, viewHeight 1000, offset 500 and
                    // range 3000 give (500 + 500) * 1000 / 3000 = 333.
                    layout.verticalThumbY = ((layout.viewHeight / 2f + scrollOffsetY) *
                        layout.viewHeight / scrollRangeY).toInt()
                    // The thumb length is the visible fraction of the view, computed in Int
                    // division and capped at the view size. For example, 1000 * 1000 / 3000 = 333.
                    layout.verticalThumbHeight = min(layout.viewHeight, layout.viewHeight * layout.viewHeight / scrollRangeY)
                }
                if (layout.horizontalScrollable) {
                    // This is the same mapping as the vertical thumb, using the view width and the
                    // horizontal offset and range.
                    layout.horizontalThumbX = ((layout.viewWidth / 2f + scrollOffsetX) *
                        layout.viewWidth / scrollRangeX).toInt()
                    layout.horizontalThumbWidth =min(layout.viewWidth, layout.viewWidth * layout.viewWidth / scrollRangeX)
                }
                // Only states 0 and 1 are moved to 1; any other state is left unchanged by
                // scrolling.
                if (layout.state == 0 || (layout.state == 1)) {
                    layout.setState(1)
                }
            }
            4 -> {
                val host = target as VodNetflixActivity
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            5 -> {
                val host = target as VodSearchActivity
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            6 -> {
                val host = target as VodTimelineActivity
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            7 -> {
                val host = target as VodTopicActivity
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            8 -> {
                val host = target as VodTopicCateActivity
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }

            17 -> {
                val host = target as DiscoverNetflixNewFragment
                val lm = (host.binding.list.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            18 -> {
                val host = target as DiscoverTopicFragment
                val lm = (host.binding.list.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            19 -> {
                val host = target as RankListFragment
                val lm = (host.binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                // This screen toggles its topContainer instead of a btnTop.
                host.binding.topContainer.isVisible = firstItemChanged
            }
            20 -> {
                val host = target as ReleaseListFragment
                val lm = (host.binding.list.layoutManager as LinearLayoutManager)
                val firstItemChanged = lm.findFirstVisibleItemPosition() != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }
            21 -> {
                val host = target as ThreadListFragment
                val lm = host.binding.list.layoutManager as StaggeredGridLayoutManager
                // Passing null lets the staggered layout manager allocate one entry per span. The
                // smallest entry is the lowest fully visible position across columns, and a span
                // reporting -1 makes it -1.
                val spanVisibleItems = lm.findFirstCompletelyVisibleItemPositions(null)
                // An empty array falls back to NO_POSITION, which also shows the button.
                val lastItem = spanVisibleItems.minOrNull() ?: RecyclerView.NO_POSITION
                val firstItemChanged =  lastItem != 0
                host.binding.btnTop.isVisible = firstItemChanged
            }

        }
    }

    /**
     * Both branches wait for SCROLL_STATE_IDLE, so this work runs once per settled scroll rather
     * than on every frame.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            14 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val host = target as GameHomeFragment
                    // The count comes from the host's sectionAdapter, not from the recyclerView's
                    // own adapter, so both must hold the same items.
                    val itemCount = host.sectionAdapter.items.size
                    val lastItem = itemCount - 1
                    // A last section that can never reach the top is selected once the list is
                    // scrolled to its end. For example, with 10 items, first visible 8 and last
                    // fully visible 9, 8 >= 8 and 9 == 9 give selectSection(9). Otherwise the
                    // first visible position is selected.
                    if (firstVisibleItemPosition >= itemCount - 2 && lastVisibleItemPosition == lastItem) {
                        host.selectSection(lastItem)
                    } else {
                        host.selectSection(firstVisibleItemPosition)
                    }
                }
            }
            21 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val host = target as ThreadListFragment
                    val lm = host.gridLayoutManager
                    // Uses the host's gridLayoutManager rather than the recyclerView argument.
                    // Invalidating span assignments after scrolling stops makes the staggered grid
                    // lay its items out into spans again.
                    lm.invalidateSpanAssignments()
                }
            }
        }
    }
}
