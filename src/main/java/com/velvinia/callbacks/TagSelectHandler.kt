/*
 * Handles a tap on a tag in one of five filter rows of VodChannelActivity, where kind picks the
 * row: 0 area, 1 language, 2 year, 3 sort, and any other value category. If the tapped tag is not
 * already selected, its id goes into the activity's matching selected field. The row's adapter is
 * then walked so the matching item becomes selected and the previously selected one is cleared,
 * with each changed position notified. After that, updateSummary and setImmersive(true) are
 * called. Tapping a tag that is already selected does nothing.
 */
package com.velvinia.callbacks

import com.b.rv.itemtype.ItemHolder
import com.c.data.TagTab
import com.solrenix.film.video.ui.discover.VodChannelActivity

// kind selects which filter row (its adapter and fields) is updated on a tap
class TagSelectHandler(val activity: VodChannelActivity, val kind: Int) :
    (ItemHolder, TagTab) -> Unit {

    /**
     * Only the tapped TagTab in p2 is read; the holder p1 is ignored.
     */
    override fun invoke(p1: ItemHolder, p2: TagTab) {
        when (kind) {
            0 -> {
                val tab = p2
                // Re-tapping the current tag returns early, so nothing is redrawn and the summary
                // is not refreshed.
                if (!tab.isSelected) {
                    val selectedId = tab.id
                    activity.selectedArea = selectedId
                    // Every item whose id matches becomes selected and any other selected item is
                    // cleared; untouched items get no notify. Example: for [All(selected), 2023,
                    // 2022], tapping 2022 rewrites index 0 and index 2 and leaves index 1 alone.
                    // The cast throws if the adapter holds anything other than TagTab.
                    activity.areaAdapter.items.forEachIndexed { index, item ->
                        if ((item as TagTab).id == selectedId) {
                            // A tag with an empty id stores an empty name instead of its label.
                            activity.areaName =
                                if (selectedId.isNotEmpty()) item.name else ""
                            // Each change writes a modified copy back to the same index, so the
                            // list keeps its size during the loop.
                            activity.areaAdapter.items[index] = item.copy(isSelected = true)
                            activity.areaAdapter.notifyItemChanged(index)
                        } else if (item.isSelected) {
                            activity.areaAdapter.items[index] = item.copy(isSelected = false)
                            activity.areaAdapter.notifyItemChanged(index)
                        }
                    }
                    // These calls run after the selected id and name fields are set, so the
                    // summary sees the new values.
                    activity.updateSummary()
                    activity.setImmersive(true)
                }
            }

            // This branch repeats the area steps for the language row and its fields.
            1 -> {
                val tab = p2
                if (!tab.isSelected) {
                    val selectedId = tab.id
                    activity.selectedLanguage = selectedId
                    activity.languageAdapter.items.forEachIndexed { index, item ->
                        if ((item as TagTab).id == selectedId) {
                            activity.languageName =
                                if (selectedId.isNotEmpty()) item.name else ""
                            activity.languageAdapter.items[index] = item.copy(isSelected = true)
                            activity.languageAdapter.notifyItemChanged(index)
                        } else if (item.isSelected) {
                            activity.languageAdapter.items[index] = item.copy(isSelected = false)
                            activity.languageAdapter.notifyItemChanged(index)
                        }
                    }
                    activity.updateSummary()
                    activity.setImmersive(true)
                }
            }

            // This branch repeats the same steps for the year row.
            2 -> {
                val tab = p2
                if (!tab.isSelected) {
                    val selectedId = tab.id
                    activity.selectedYear = selectedId
                    activity.yearAdapter.items.forEachIndexed { index, item ->
                        if ((item as TagTab).id == selectedId) {
                            activity.yearName =
                                if (selectedId.isNotEmpty()) item.name else ""
                            activity.yearAdapter.items[index] = item.copy(isSelected = true)
                            activity.yearAdapter.notifyItemChanged(index)
                        } else if (item.isSelected) {
                            activity.yearAdapter.items[index] = item.copy(isSelected = false)
                            activity.yearAdapter.notifyItemChanged(index)
                        }
                    }
                    activity.updateSummary()
                    activity.setImmersive(true)
                }
            }

            // This branch repeats the same steps for the sort row.
            3 -> {
                val tab = p2
                if (!tab.isSelected) {
                    val selectedId = tab.id
                    activity.selectedSort = selectedId
                    activity.sortAdapter.items.forEachIndexed { index, item ->
                        if ((item as TagTab).id == selectedId) {
                            activity.sortName =
                                if (selectedId.isNotEmpty()) item.name else ""
                            activity.sortAdapter.items[index] = item.copy(isSelected = true)
                            activity.sortAdapter.notifyItemChanged(index)
                        } else if (item.isSelected) {
                            activity.sortAdapter.items[index] = item.copy(isSelected = false)
                            activity.sortAdapter.notifyItemChanged(index)
                        }
                    }
                    activity.updateSummary()
                    activity.setImmersive(true)
                }
            }

            else -> {
                // Any kind above 3, or a negative one, falls through to the category row.
                val tab = p2
                if (!tab.isSelected) {
                    val selectedId = tab.id
                    activity.selectedCategory = selectedId
                    activity.categoryAdapter.items.forEachIndexed { index, item ->
                        if ((item as TagTab).id == selectedId) {
                            activity.categoryName =
                                if (selectedId.isNotEmpty()) item.name else ""
                            activity.categoryAdapter.items[index] = item.copy(isSelected = true)
                            activity.categoryAdapter.notifyItemChanged(index)
                        } else if (item.isSelected) {
                            activity.categoryAdapter.items[index] = item.copy(isSelected = false)
                            activity.categoryAdapter.notifyItemChanged(index)
                        }
                    }
                    activity.updateSummary()
                    activity.setImmersive(true)
                }
            }
        }
    }
}
