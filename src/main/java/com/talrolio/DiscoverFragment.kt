/*
 * Builds the Discover screen: a ViewPager2 of four pages linked to a TabLayout. All of the wiring
 * happens in check(), which creates the pager adapter from one tab array, adds a text-sizing
 * listener, links tabs to pages through a mediator and selects the first tab.
 */
package com.talrolio

import androidx.viewpager2.widget.ViewPager2
import com.fenvelin.LineCheckFragment
import com.support.bindView
import com.c.data.Tab
import com.lornetra.EventStoreAdapter
import com.melsatia.DispatchFunction2 as TabFragmentFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator as TabLayoutMediatorHelper
import com.nickname.NicknameObserver
import com.game.DelegatingHolder
import com.pager.TabPagerAdapter as DiscoverPagerAdapter
import com.solrenix.film.video.R
import com.lanlarix.UserSession
import com.ui.tabs.TabTextSizer
import com.net.ping.AppUtils

class DiscoverFragment : LineCheckFragment(R.layout.fragment_discover) {
    /**
     * TabLayout 控件
     */
    private val tabLayout: TabLayout by bindView(R.id.tabs)

    /**
     * ViewPager2 控件
     */
    private val viewPager: ViewPager2 by bindView(R.id.pager)

    /**
     * Does nothing here, because every view is set up in check().
     */
    override fun onFirstShow(needReload: Boolean) {
    }

    /**
     * The same tabs array feeds both the pager adapter and the mediator's tab configurator, so
     * page i and tab i come from the same Tab entry. Any change to order or count goes through
     * this one array.
     */
    override fun check() {
        AppUtils.logError("discover")
        // 定义TAB
        val tabs = arrayOf(
            Tab("release", AppUtils.getStringRes(R.string.common_tab_release), 0, "release"),
            Tab("netflixNew", AppUtils.getStringRes(R.string.common_tab_netflix_new), 1, "netflix_new"),
            Tab("topic", AppUtils.getStringRes(R.string.common_tab_topic), 1, "topic"),
            Tab("rank", AppUtils.getStringRes(R.string.common_tab_rank), 2, "rank")
        )
        // 设置适配器
        viewPager.adapter = DiscoverPagerAdapter(this, tabs, TabFragmentFactory(21))
        // Keeps ViewPager2's default, which requests no extra offscreen pages and leaves
        // off-screen pages to RecyclerView's own caching.
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // 监听 Tab 选择事件
        tabLayout.addOnTabSelectedListener(TabTextSizer())
        // 将 TabLayout 和 ViewPager2 关联起来
        TabLayoutMediatorHelper(tabLayout, viewPager, EventStoreAdapter(tabs, this, 21)).attach()
        // Runs after the listener and the mediator are attached, so this selection passes through
        // TabTextSizer and reaches the tab the mediator built for page 0.
        tabLayout.getTabAt(0)?.select()
        UserSession.nicknameFlow.observe(this, DelegatingHolder(NicknameObserver(this, 6), 15))
    }
}
