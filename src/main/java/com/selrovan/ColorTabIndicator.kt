/*
 * Tab listener that finds each tab's label through TabTextSizer and switches only its typeface; a
 * tab with no label found is skipped, and reselecting changes nothing.
 */
package com.selrovan

import android.graphics.Typeface
import com.google.android.material.tabs.TabLayout
import com.ui.tabs.TabTextSizer

/** Marks the selected tab's label: bold while selected, normal otherwise. */
class ColorTabIndicator : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        TabTextSizer.findTabTextView(tab)?.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        TabTextSizer.findTabTextView(tab)?.typeface = Typeface.DEFAULT
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
