/*
 * Callback for VodListCategoryActivity, picked by kind. Kinds 0 and 1 both scroll the recycler
 * view to position 0 and reset the app bar's offset to 0 so the bar is fully expanded. They then
 * hide the clicked view plus one more view: the top button for kind 0 and the tip layout for kind
 * 1. Kind 2 and every other kind only call setImmersive(true).
 */
package com.velvinia.callbacks

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.c.data.LineItem
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.ui.discover.VodListCategoryActivity

/**
 * Callbacks for VodListCategoryActivity.
 * Kinds 0 and 1 scroll back to the top, expand the app bar and hide the clicked view
 * together with the top button (kind 0) or the tip layout (kind 1);
 * any other kind handles a picked line item.
 */
class VodListCategoryCallback(
    val activity: VodListCategoryActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val view = p as View
                activity.binding.recyclerView.scrollToPosition(0)
                val param = activity.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = param.behavior
                // Only an AppBarLayout.Behavior exposes the offset; with any other behavior the
                // scroll still happens but the bar is left as it is.
                if (behavior is AppBarLayout.Behavior) {
                    val topAndBottomOffset = behavior.topAndBottomOffset
                    if (topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                view.visibility = View.GONE
                activity.binding.btnTop.visibility = View.GONE
            }
            1 -> {
                val view = p as View
                activity.binding.recyclerView.scrollToPosition(0)
                val param = activity.binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = param.behavior
                if (behavior is AppBarLayout.Behavior) {
                    val topAndBottomOffset = behavior.topAndBottomOffset
                    if (topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
                view.visibility = View.GONE
                // Kind 1 hides lytTip instead of btnTop; otherwise it matches kind 0 step for
                // step.
                activity.binding.lytTip.visibility = View.GONE
            }
            2 -> {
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
