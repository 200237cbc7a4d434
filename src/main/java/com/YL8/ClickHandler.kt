/*
 * A click listener whose every tap calls onFirstShow(true) on the fragment, whichever view was
 * tapped.
 */
package com.YL8

import android.view.View
import com.talrolio.ReleaseListFragment

/** Retry on the release list: loads it again from the first page. */
class ClickHandler(private val fragment: ReleaseListFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.onFirstShow(true)
    }
}
