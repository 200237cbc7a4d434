/*
 * Callback for VodListBlockActivity, picked by kind: kind 0 returns the list to its first item,
 * expands the app bar and hides the clicked view, while kind 1 and every other kind only call
 * setImmersive(true) on the activity.
 */
package com.velvinia.callbacks

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.c.data.LineItem
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.ui.discover.VodListBlockActivity

/**
 * Callbacks for VodListBlockActivity.
 * Kind 0 scrolls back to the top, expands the app bar and hides the clicked view;
 * any other kind handles a picked line item.
 */
class VodListBlockCallback(
    val activity: VodListBlockActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val view = p as View
                activity.binding.list.scrollToPosition(0)
                // The app bar's offset lives in its CoordinatorLayout behavior, so the layout
                // params are read to reach it.
                val param = activity.binding.lytAppbar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = param.behavior
                if (behavior is AppBarLayout.Behavior) {
                    val topAndBottomOffset = behavior.topAndBottomOffset
                    // An offset of 0 is the fully expanded position, so it is written only when
                    // the bar has moved.
                    if (topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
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
