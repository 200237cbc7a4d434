/*
 * Sets a fixed end margin, converted from dp to pixels, on tab views whenever a tab is selected.
 */
package com.tabs

import android.view.ViewGroup
import com.decoration.TabSpace
import com.google.android.material.tabs.TabLayout

/**
 * Puts [space] after each of the first [tabCount] - 1 tabs, so that many tabs sit apart. It runs
 * when a tab is selected, which TabLayoutMediator does once the tabs exist.
 */
class SpaceTabDecoration(private val space: TabSpace, private val tabCount: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabLayout = tab.parent ?: return
        // dp to px, rounded: 3 dp at density 2.625 gives 7.875 + 0.5, so 8 px.
        val gap = (space.dp * tabLayout.resources.displayMetrics.density + 0.5f).toInt()
        // Bounded by the tabs that exist; with tabCount 4 and 4 tabs, tabs 0 to 2 get the gap and
        // the last gets none.
        for (i in 0 until minOf(tabCount, tabLayout.tabCount) - 1) {
            val view = tabLayout.getTabAt(i)?.view ?: continue
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
            // Layout params are set again only when the margin changed, so repeat selections
            // request no new layout.
            if (params.marginEnd != gap) {
                params.marginEnd = gap
                view.layoutParams = params
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
