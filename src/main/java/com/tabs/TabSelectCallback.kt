/*
 * Forwards only selections; unselect and reselect do nothing, so tapping the current tab again
 * does not call back.
 */
package com.tabs

import com.google.android.material.tabs.TabLayout

/** Hands each newly selected tab to [callback] (kind names the screen). */
class TabSelectCallback(private val callback: (Any?) -> Unit, private val kind: Int) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        callback(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
