/*
 * Scales pager pages by their offset from the centre.
 */
package com.banner

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Shrinks the banner pages beside the current one, so the current page stands out. */
class VodHomePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // The scale falls linearly from 1 at the centre to MIN_SCALE one page away and stays there
        // beyond: position 0.5 gives 1 - 0.15 × 0.5 = 0.925.
        val scale = if (position < -1f || position > 1f) MIN_SCALE else 1f - (1f - MIN_SCALE) * abs(position)
        page.scaleX = scale
        page.scaleY = scale
    }

    private companion object {
        const val MIN_SCALE = 0.85f
    }
}
