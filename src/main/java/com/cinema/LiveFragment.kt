/*
 * Builds the live section's single-tab pager when the base fragment calls check. Pages and titles
 * come from one tab array, the pager gets its adapter, and a mediator ties the tab strip to the
 * pager before the first tab is selected.
 */
package com.cinema

import androidx.viewpager2.widget.ViewPager2
import com.quarevex.pager.ItemFragmentAdapter
import com.net.ping.AppUtils
import com.fenvelin.LineCheckFragment
import com.c.data.Tab
import com.melsatia.DispatchFunction2 as TabFragmentFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import com.resources.strings.R
import com.lornetra.EventStoreAdapter as TabTitleConfigurer
import com.ui.tabs.TabTextSizer
import com.support.bindView
import com.solrenix.film.video.R as VideoR

class LiveFragment : LineCheckFragment(VideoR.layout.fragment_live) {

    /**
     * Nothing is done on first show. All setup happens in initView.
     */
    override fun onFirstShow(isViewCreated: Boolean) = Unit

    val tabLayout: TabLayout by bindView(VideoR.id.tabs)
    val viewPager: ViewPager2 by bindView(VideoR.id.pager)

    override fun check() {
        // Writes "live" to the error log on every check.
        AppUtils.logError("live")
        // Pager pages and tab titles are both built from this same array, so they stay in step.
        // There is one tab, at index 0.
        val tabs = arrayOf(
            Tab("cinema", AppUtils.getStringRes(R.string.common_tab_cinema), 0, "cinema"),
        )
        // The adapter must be set before the mediator attaches, since TabLayoutMediator refuses a
        // pager without one.
        viewPager.adapter =
            ItemFragmentAdapter(this, tabs, TabFragmentFactory(20))
        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1
        // Registered before the closing select, so that selection reaches it.
        tabLayout.addOnTabSelectedListener(TabTextSizer())
        TabPagerMediator(tabLayout, viewPager, TabTitleConfigurer(tabs, this, 20)).attach()
        // getTabAt returns null if no tab exists at index 0, and the call is then skipped.
        tabLayout.getTabAt(0)?.select()
    }

}
