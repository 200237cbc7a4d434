/*
 * Callback picked by kind for the activity it holds: kind 1 brings listTopics back to its first
 * item, expands the app bar and hides the clicked view, while kind 0 and every other kind only
 * call setImmersive(true).
 */
package com.velvinia.callbacks

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.c.data.LineItem
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.ui.discover.VodNetflixActivity

/**
 * Callbacks for VodNetflixActivity.
 * Kind 1 scrolls back to the top, expands the app bar and hides the clicked view;
 * any other kind handles a picked line item.
 */
class VodNetflixCallback(
    val activity: VodNetflixActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val item = p as LineItem
                activity.setImmersive(true)
            }
            1 -> {
                val view = p as View
                // The list is scrolled before the app bar is reset, and the offset is written only
                // when it is not already 0, the expanded position.
                activity.binding.listTopics.scrollToPosition(0)
                val param = activity.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = param.behavior
                if (behavior is AppBarLayout.Behavior) {
                    val topAndBottomOffset = behavior.topAndBottomOffset
                    if (topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                view.visibility = View.GONE
            }
            else -> {
                val item = p as LineItem
                activity.setImmersive(true)
            }
        }
    }
}
