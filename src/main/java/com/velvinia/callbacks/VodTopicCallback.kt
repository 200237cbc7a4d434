package com.velvinia.callbacks

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.c.data.LineItem
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.ui.discover.VodTopicActivity

/**
 * Callbacks for VodTopicActivity.
 * Kind 0 scrolls back to the top, expands the app bar and hides the clicked view;
 * any other kind handles a picked line item.
 */
class VodTopicCallback(
    val activity: VodTopicActivity,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Kinds 1 and above do the same thing; kind 0 expects the clicked View.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val view = p as View
                activity.binding.list.scrollToPosition(0)
                val param = activity.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = param.behavior
                // The offset is reset only when the app bar uses the AppBarLayout behavior; any
                // other behavior leaves the bar as it is.
                if (behavior is AppBarLayout.Behavior) {
                    val topAndBottomOffset = behavior.topAndBottomOffset
                    if (topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                // The clicked view is hidden once the list is back at the top.
                view.visibility = View.GONE
            }
            1 -> {
                val item = p as LineItem
                activity.setImmersive(true)
            }
            else -> {
                val item = p as LineItem
                activity.setImmersive(true)
            }
        }
    }
}
