/*
 * Builds a release-year tab pager from AppConfigStore's init data. Each tab becomes a
 * ReleaseListFragment that receives the tab id as "year", and a TabLayoutMediator keeps tabs and
 * pages in step. Everything is wired in check(), and onFirstShow is empty. Afterwards each
 * UserSession.avatarFlow emission re-selects the tab matching the group's selected id.
 */
package com.talrolio

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.lornetra.EventStoreAdapter
import com.KiZ.DelegatingHolder
import com.fenvelin.LineCheckFragment
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import com.support.bindView
import com.pager.TabPagerAdapter
import com.lanlarix.UserSession
import com.google.android.material.tabs.TabLayout
import com.net.ping.AppConfigStore
import com.net.ping.AppUtils
import com.ui.tabs.TabTextSizer
import com.solrenix.film.video.R

class DiscoverReleaseFragment : LineCheckFragment(R.layout.fragment_discover_sub_release) {
    private val tabLayout: TabLayout by bindView(R.id.tabs)
    private val viewPager: ViewPager2 by bindView(R.id.pager)
    override fun onFirstShow(isFirst: Boolean) {

    }

    override fun check() {
        AppUtils.logError("release")
        val data = AppConfigStore.INSTANCE.initData
        // Falls back to AppConfigStore.yearTags when releaseVodsQuery is empty. Only the first
        // group is read, and it must exist or first() throws.
        val tags = data.releaseVodsQuery.ifEmpty { AppConfigStore.yearTags }
        val tabs = tags.first().data.toTypedArray()
        viewPager.adapter = TabPagerAdapter(this, tabs) { tab, index ->
            ReleaseListFragment().apply {
                arguments = bundleOf("year" to tab.id)
            }
        }
        viewPager.offscreenPageLimit = -1
        tabLayout.addOnTabSelectedListener(TabTextSizer())
        TabMediator(tabLayout, viewPager, EventStoreAdapter(tabs, this)).attach()
        AppUtils.logError("disTab later")
        // Example: selected "" yields 0. An unknown id yields -1, which is raised to 0. An id at
        // position 2 yields 2.
        val index = maxOf(tags.first().selected.takeIf { it.isNotEmpty() }?.let {
            tags.first().data.indexOfFirst { tab -> tab.id == it }
        } ?: 0, 0)
        tabLayout.getTabAt(index)?.select()
        // A selected id missing from the tab data leaves the tab unchanged instead of falling back
        // to 0.
        val dependencyHandler = { _: Any? ->
            val selected = tags.first().selected
            val position = tags.first().data.indexOfFirst { tab -> tab.id == selected }
            if (position >= 0) {
                tabLayout.getTabAt(position)?.select()
            }
        }
        UserSession.avatarFlow.observe(this, DelegatingHolder(dependencyHandler))
    }

}
