package com.velvinia.callbacks

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.c.data.LineItem
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.ui.discover.VodChannelActivity

/**
 * Callbacks for VodChannelActivity.
 * Kinds 0 and 1 handle a picked line item; any other kind scrolls back to the top,
 * expands the app bar and hides the clicked view and the result text.
 */
class VodChannelCallback(
    val activity: VodChannelActivity,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Kinds 0 and 1 behave the same; the cast still fails if p is not a LineItem.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val item = p as LineItem
                activity.setImmersive(true)
            }
            1 -> {
                val item = p as LineItem
                activity.setImmersive(true)
            }
            else -> {
                val view = p as View
                // The list is scrolled first so the app bar expands over content that is already
                // at the top.
                activity.binding.recyclerView.scrollToPosition(0)
                val param = activity.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = param.behavior
                if (behavior is AppBarLayout.Behavior) {
                    val topAndBottomOffset = behavior.topAndBottomOffset
                    // An offset of 0 means the bar is fully expanded, so it is only reset when it
                    // has been scrolled away.
                    if (topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                view.visibility = View.GONE
                activity.binding.txtResult.visibility = View.GONE
            }
        }
    }
}
