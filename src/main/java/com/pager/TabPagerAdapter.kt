/*
 * FragmentStateAdapter creates and keeps the fragments. This class only sizes the pager to tabs
 * and builds a page when the pager asks for one.
 */
package com.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per tab: the pager asks [createPage] for the fragment of the tab at a position, with
 * that tab and position. The factory may be a Java Function2 (typed Object), so its answer is
 * cast to Fragment.
 */
class TabPagerAdapter<T>(
    fragment: Fragment,
    private val tabs: Array<T>,
    private val createPage: (T, Int) -> Any?,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    /**
     * A factory answer that is null or not a Fragment throws here, when the pager first builds
     * that page.
     */
    override fun createFragment(position: Int): Fragment = createPage(tabs[position], position) as Fragment
}
