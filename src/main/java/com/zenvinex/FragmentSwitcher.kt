/*
 * Switches the visible fragment in one container through a synchronous transaction. It looks a
 * fragment up by its tag before building a new one from the registry. It keeps the shown fragment
 * in currentFragment, which other code can read or overwrite.
 */
package com.zenvinex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quarevex.pager.FragmentFactory
import com.tabs.TabRegistry

/**
 * Shows one tab fragment at a time in a container. Each tab's fragment is created once, tagged
 * with its key, and hidden rather than removed when another tab is shown.
 */
class FragmentSwitcher(private val fragmentManager: FragmentManager, private val containerId: Int) {

    @JvmField
    var currentFragment: Fragment? = null

    /** Shows the fragment of the tab key; false when no tab is registered under it. */
    fun show(key: String): Boolean {
        val target = fragmentManager.findFragmentByTag(key)
            ?: FragmentFactory(TabRegistry.tabs[key] ?: return false).invoke() as Fragment
        // When the target is already shown and attached, no transaction is made.
        if (target === currentFragment && target.isAdded) return true
        val transaction = fragmentManager.beginTransaction()
        currentFragment?.let { if (it !== target) transaction.hide(it) }
        if (target.isAdded) transaction.show(target) else transaction.add(containerId, target, key)
        // commitNow applies the add at once, so the next show call finds the fragment by its tag.
        transaction.commitNow()
        currentFragment = target
        return true
    }
}
