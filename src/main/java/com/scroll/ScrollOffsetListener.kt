/*
 * Runs on every scroll change and sets visibility from scrollY alone; a scrollY equal to offset
 * does not count as past it. With offset 600, 601 shows the button and 600 hides it.
 */
package com.scroll

import android.view.View
import androidx.core.widget.NestedScrollView
import com.jalnenor.ActivityCinemaBinding

/**
 * Scrolling of the cinema page ([kind] 1): the back-to-top button shows once the page is scrolled
 * past [offset] pixels and hides above it.
 */
class ScrollOffsetListener(val offset: Int, val binding: ActivityCinemaBinding, val kind: Int) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.btnBackTop.visibility = if (scrollY > offset) View.VISIBLE else View.GONE
    }
}
