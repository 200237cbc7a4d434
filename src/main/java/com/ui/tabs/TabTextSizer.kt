/*
 * Resizes a TabLayout tab's label on select and reselect events. findTabTextView finds the label
 * in the custom view's android.R.id.text1 first, and otherwise takes the tab view's child at index
 * 1 if it is an AppCompatTextView.
 */
package com.ui.tabs

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabListener

class TabTextSizer : TabListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // A tab with no matching text view is left unchanged; setTextSize takes sp units.
        val textView : AppCompatTextView = findTabTextView(tab) ?: return
        textView.setTextSize(18f)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        val textView : AppCompatTextView = findTabTextView(tab) ?: return
        textView.setTextSize(14f)
    }

    companion object {
        @JvmStatic
        fun findTabTextView(tab: TabLayout.Tab): AppCompatTextView? {
            tab.customView?.findViewById<AppCompatTextView>(android.R.id.text1)?.let { return it }
            // Without a custom text view, fall back to the tab view's second child
            val parent = tab.view as ViewGroup
            // getChildAt returns null past the last child, and the is check then turns that into a
            // null result.
            val child = parent.getChildAt(1)
            if (child is AppCompatTextView) return child
            return null
        }
    }
}
