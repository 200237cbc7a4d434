/*
 * Handles taps on tag tabs for VodListCategoryActivity: kind 0 drives the sort tab list, and any
 * other kind drives the category tab list. Both paths do the same work on a different adapter.
 * They store the tapped tab's id on the activity, rewrite the adapter's items so only the tapped
 * tab is marked selected, and then call setImmersive(true).
 */
package com.velvinia.callbacks

import com.b.rv.itemtype.ItemHolder
import com.c.data.TagTab
import com.solrenix.film.video.ui.discover.VodListCategoryActivity

/**
 * Tab selection callbacks for VodListCategoryActivity.
 * Kind 0 updates the sort tabs; any other kind updates the category tabs
 * and remembers the name of the chosen category.
 */
class VodCategorySelectHandler(
    val activity: VodListCategoryActivity,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val holder = p1 as ItemHolder
                val item = p2 as TagTab
                // A tap on a tab that is already marked selected changes nothing.
                if (!item.isSelected) {
                    activity.currentSort = item.id
                    (activity.sortAdapter.items as List<TagTab>).forEachIndexed { index, t ->
                        if (t.id == item.id) {
                            t.name
                            // Items are replaced with copies rather than changed in place, and
                            // only indices whose selection changes are refreshed; with tabs [A
                            // selected, B] and a tap on B, index 0 becomes unselected and index 1
                            // selected, giving two notifications.
                            activity.sortAdapter.items[index] = t.copy(isSelected = true)
                            activity.sortAdapter.notifyItemChanged(index)
                        } else if (t.isSelected) {
                            activity.sortAdapter.items[index] = t.copy(isSelected = false)
                            activity.sortAdapter.notifyItemChanged(index)
                        }
                    }
                    activity.setImmersive(true)
                }
            }
            else -> {
                val holder = p1 as ItemHolder
                val item = p2 as TagTab
                if (!item.isSelected) {
                    activity.categoryKey = item.id
                    (activity.tabAdapter.items as List<TagTab>).forEachIndexed { index, t ->
                        if (t.id == item.id) {
                            // The category branch also copies the tapped tab's name into the
                            // activity's subtitle.
                            activity.subtitle = t.name
                            activity.tabAdapter.items[index] = t.copy(isSelected = true)
                            activity.tabAdapter.notifyItemChanged(index)
                        } else if (t.isSelected) {
                            activity.tabAdapter.items[index] = t.copy(isSelected = false)
                            activity.tabAdapter.notifyItemChanged(index)
                        }
                    }
                    activity.setImmersive(true)
                }
            }
        }
    }
}
