/*
 * Whatever kind or view it gets, invoke smoothly scrolls the binding's scrollView back to the
 * top-left corner.
 */
package com.dortara

import android.view.View
import com.jalnenor.ActivityCinemaBinding

/** Clicks on the cinema screen's views ([kind] 4: back to top scrolls the page to its start). */
class BindingClickAction(val binding: ActivityCinemaBinding, val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.scrollView.smoothScrollTo(0, 0)
    }
}
