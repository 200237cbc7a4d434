/*
 * Routes list-row clicks and two text-search steps through one two-argument function object,
 * picking the branch by the integer fixed at construction. For row clicks the first argument is
 * the row holder and the second the tapped item. Most click branches rewrite the owning adapter's
 * items as copies so that only the matching rows carry the selected flag, notify each changed row,
 * and then call back into the dialog, popup, activity or fragment held as the target. Kinds 15 and
 * 16 instead take a character sequence and a start index, and return the match position paired
 * with its length, or null. Every branch casts both arguments and the target, so each kind must be
 * paired with its own target and item types.
 */
package com.velvinia.callbacks

import androidx.lifecycle.lifecycleScope
import com.c.data.Doh
import com.c.data.LineItem
import com.c.data.TagTab
import com.cinema.CinemaSourcePopup
import com.cinema.SourceSelectDialog
import com.fenridex.DohDialog
import com.fenridex.LineDialog
import com.fenridex.LineSelectCoroutine
import com.lanlarix.SpeedLimitPolicies
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.solrenix.film.video.data.VodSpeed
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.video.VideoReportActivity
import com.bradanix.ThreadListFragment
import com.pridalio.ToastUtil
import com.prinolix.detail.BitrateDialog
import com.prinolix.detail.BitratePopup
import com.prinolix.detail.EpisodeDialog
import com.prinolix.detail.EpisodePopup
import com.prinolix.detail.EpisodeSelectPopup
import com.prinolix.detail.LocalEpisodeDialog
import com.prinolix.detail.SpeedPopup
import com.prinolix.detail.VodDownloadDialog
import com.prinolix.detail.VodSourceDialog
import com.prinolix.detail.VodSourcePopup
import kotlinx.coroutines.launch
import com.velvinia.binding.EpisodeSelectBinding
import com.velvinia.binding.ListContentBinding

/** The holders that the list adapters hand in; the casts below name it with a star projection. */
private typealias ItemHolder<T> = com.b.rv.itemtype.ItemHolder

/**
 * Shared two-argument callback; [kind] picks the handler that runs against [target].
 */
class ItemSelectListener(
    val target: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Row-click branches end with return Unit, which leaves invoke at once. Only kinds 15 and 16
     * yield their value through the when expression, so for them the pair or null is what invoke
     * returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Held in a local val, so later uses such as target.tabAdapter rely on the smart cast made
        // by the first explicit cast of this local within the branch.
        val target = this.target
        return when (kind) {
            // Next delimiter character at or after the start index
            15 -> {
                // Kind 15: the target must be a CharArray. The result is the first position at or
                // after startIndex holding any of those characters, matched case-sensitively, and
                // the length is always 1. For example, "a,b;c" with [',', ';'] from index 2 gives
                // (3, 1).
                val input = p1 as CharSequence
                val startIndex = p2 as Int
                val index = input.indexOfAny(target as CharArray, startIndex, ignoreCase = false)
                if (index < 0) null else index to 1
            }

            // First of the delimiter strings found at or after the start index
            16 -> {
                val input = p1 as CharSequence
                val startIndex = p2 as Int
                val strings = target as List<String>
                // With one delimiter a plain indexOf is enough. For example, "key=value" with
                // ["="] from 0 finds (3, "="), which is later turned into (3, 1).
                val result = if (strings.size == 1) {
                    val string = strings.single()
                    val index = input.indexOf(string, startIndex, ignoreCase = false)
                    if (index < 0) null else index to string
                } else run {
                    // The scan runs from startIndex clamped at 0 up to and including input.length.
                    // A negative start therefore scans from 0, and a start past the length gives
                    // an empty range and null. At index == length only an empty delimiter can
                    // match.
                    val range = IntProgression.fromClosedRange(
                        startIndex.coerceAtLeast(0),
                        input.length,
                        1
                    )
                    if (input is String) {
                        val progression = range
                        var index = progression.first
                        val last = progression.last
                        val direction = progression.step
                        // The step is always 1 here, so only the ascending test can hold. It is
                        // false when first > last, and then the loop is skipped.
                        if ((direction > 0 && index <= last) || (direction < 0 && last <= index)) {
                            while (true) {
                                // At each position the first delimiter in list order that matches
                                // wins, not the longest one. With ["a", "ab"] on "ab" from 0 the
                                // result is (0, "a") and so length 1.
                                val match = strings.firstOrNull { string ->
                                    string.regionMatches(0, input, index, string.length, ignoreCase = false)
                                }
                                if (match != null) {
                                    return@run index to match
                                }
                                // Testing before incrementing stops on the last position without
                                // stepping past it.
                                if (index == last) break
                                index += direction
                            }
                        }
                    } else {
                        // The same scan as the String branch, applied to any other CharSequence.
                        val progression = range
                        var index = progression.first
                        val last = progression.last
                        val direction = progression.step
                        if ((direction > 0 && index <= last) || (direction < 0 && last <= index)) {
                            while (true) {
                                val match = strings.firstOrNull { string ->
                                    string.regionMatches(0, input, index, string.length, ignoreCase = false)
                                }
                                if (match != null) {
                                    return@run index to match
                                }
                                if (index == last) break
                                index += direction
                            }
                        }
                    }
                    // Reached only when no position in the range matched any delimiter.
                    null
                }
                when {
                    // The matched string is reduced to its length, so kinds 15 and 16 both return
                    // (index, length).
                    result == null -> null
                    else -> result.first to result.second.length
                }
            }

            // Kind 0: the target is a VodListBlockActivity and the item a TagTab. Tapping the tab
            // that is already selected does nothing. Otherwise the activity stores the tab id, the
            // tab flags are moved, and the data is reloaded.
            0 -> {
                    val viewHolder = p1 as ItemHolder<*>
                    val item = p2 as TagTab
                    if (!item.isSelected) {
                        val oldTypeId = item.id
                        (target as VodListBlockActivity).currentCategoryId = oldTypeId
                        val adapter = target.tabAdapter
                        // Items are replaced with copies rather than changed in place, and only
                        // rows whose flag changes are notified. For tabs [1 selected, 2, 3],
                        // tapping 3 copies index 0 with false and index 2 with true. That makes
                        // two notifyItemChanged calls, and index 1 is untouched.
                        adapter.items.withIndex().forEach { (index, value) ->
                            val tab = value
                            tab as TagTab
                            if (tab.id == oldTypeId) {
                                tab.name
                                adapter.items[index] = tab.copy(isSelected = true)
                                adapter.notifyItemChanged(index)
                            } else if (tab.isSelected) {
                                adapter.items[index] = tab.copy(isSelected = false)
                                adapter.notifyItemChanged(index)
                            }
                        }
                        // The reload with true runs only after currentCategoryId is set and the
                        // tab strip shows the new choice.
                        target.loadData(true)
                    }
                    return Unit
                }

            // Kind 1: a single-choice toggle over the activity's feedbackItems. Tapping the chosen
            // reason again removes it, so nothing is chosen afterwards.
            1 -> {
                            val viewHolder = p1 as ItemHolder<*>
                            val value = p2 as String
                            val reason = value
                            val activity = target as FeedbackActivity
                            val items = activity.feedbackItems
                            if (items.contains(reason)) {
                                items.remove(reason)
                                viewHolder.itemView.isSelected = false
                            } else {
                                // Before a new reason is added, the old one is cleared from the
                                // list. The view returned by the layout manager's getChildAt for
                                // the stored selectedPosition is unselected, so the list holds at
                                // most one reason.
                                if (items.size > 0) {
                                    items.clear()
                                    val oldSelectedPosition = activity.selectedPosition
                                    activity.getBinding().list.layoutManager?.getChildAt(oldSelectedPosition)?.isSelected = false
                                }
                                // The absolute adapter position is stored so the next tap on a
                                // different reason knows which row to clear.
                                activity.selectedPosition = viewHolder.getAbsoluteAdapterPosition()
                                items.add(reason)
                                viewHolder.itemView.isSelected = true
                            }
                            return Unit
                        }

            // Kind 2: the bitrate dialog. Rows are matched by name, so every row sharing the
            // tapped name becomes selected. Taps on a selected row are ignored, and
            // onBitrateSelected runs only after the adapter is updated.
            2 -> {
                val viewHolder = p1 as ItemHolder<*>
                val item = p2 as PlayUrlItem
                if (!item.isSelected) {
                    val dialog = target as BitrateDialog
                    val adapter = dialog.getAdapter()
                    adapter.items.withIndex().forEach { (index, value) ->
                        val source = value
                        source as PlayUrlItem
                        if (source.name == item.name) {
                            adapter.items[index] = source.copy(isSelected = true)
                            adapter.notifyItemChanged(index)
                        } else if (source.isSelected) {
                            adapter.items[index] = source.copy(isSelected = false)
                            adapter.notifyItemChanged(index)
                        }
                    }
                    dialog.onBitrateSelected.invoke(item)
                }
                return Unit
            }

            // Kind 3: the download picker. Rows already marked isDown ignore taps, and any other
            // tap flips isSelectDown on that row.
            3 -> {
                        val viewHolder = p1 as ItemHolder<*>
                        val item = p2 as VodEpisodeItem
                        if (!item.isDown) {
                            val dialog = target as VodDownloadDialog
                            val adapter = dialog.getAdapter()
                            // indexOf relies on equality with a list entry. A tapped item that no
                            // longer equals any entry gives -1, and then nothing is toggled, but
                            // the count text and check-all box are still refreshed.
                            val index = adapter.items.indexOf(item)
                            val selectedItems = dialog.selectedEpisodes
                            if (index > -1) {
                                adapter.items[index] = item.copy(
                                    isSelectDown = !item.isSelectDown
                                )
                                adapter.notifyItemChanged(index)
                                // item still holds the value from before the toggle. If it was
                                // marked, its id leaves selectedEpisodes; if not, the id is added.
                                // For example, tapping unmarked episode 7 marks the row and adds
                                // 7.
                                if (item.isSelectDown) {
                                    selectedItems.remove(item.id)
                                } else {
                                    selectedItems.add(item.id)
                                }
                            }
                            dialog.updateCountText()
                            // Keep the check-all box in step with the current selection
                            val checkAll = (dialog.binding.value as EpisodeSelectBinding).checkAll.isChecked()
                            // Full means selectedCount plus the ids in selectedEpisodes equals the
                            // row count. For example, 3 + 7 with 10 rows checks the box, while 3 +
                            // 6 leaves it unchecked.
                            val fullCheck = dialog.selectedCount + selectedItems.size == adapter.items.size
                            if (checkAll != fullCheck) {
                                // The box is touched only when its state differs from fullCheck,
                                // and checkedAll is set to true before setChecked runs.
                                dialog.checkedAll = true
                                (dialog.binding.value as EpisodeSelectBinding).checkAll.setChecked(fullCheck)
                            }
                        }
                        return Unit
                    }

            // Kind 4: a tap on a closed episode goes to selectEpisode. A tap on the open one hands
            // the item to onDismiss instead.
            4 -> {
                            val viewHolder = p1 as ItemHolder<*>
                            val item = p2 as VodEpisodeItem
                            val dialog = target as EpisodeDialog
                            if (!item.open) {
                                dialog.selectEpisode(item)
                            } else {
                                dialog.onDismiss.invoke(item)
                            }
                            return Unit
                        }

            // Kind 5: the local episode list. The row with the matching id is marked open and any
            // other open row is closed, then episodeSource receives the item. Taps on the open
            // episode are ignored.
            5 -> {
                        val viewHolder = p1 as ItemHolder<*>
                        val item = p2 as VodEpisodeItem
                        if (!item.open) {
                            val dialog = target as LocalEpisodeDialog
                            val adapter = dialog.getAdapter()
                            adapter.items.withIndex().forEach { (index, value) ->
                                val episode = value
                                episode as VodEpisodeItem
                                if (episode.id == item.id) {
                                    adapter.items[index] = episode.copy(open = true)
                                    adapter.notifyItemChanged(index)
                                } else if (episode.open) {
                                    adapter.items[index] = episode.copy(open = false)
                                    adapter.notifyItemChanged(index)
                                }
                            }
                            dialog.episodeSource.invoke(item)
                        }
                        return Unit
                    }

            // Kind 6: the player activity plays the tapped episode unless it is already open.
            6 -> {
                            val viewHolder = p1 as ItemHolder<*>
                            val item = p2 as VodEpisodeItem
                            if (!item.open) {
                                (target as VodPlayerActivity).playEpisode(item)
                            }
                            return Unit
                        }

            // Kind 7: the popup form of kind 2. It matches rows by name and reports through
            // popup.callback once the rows are updated.
            7 -> {
            val viewHolder = p1 as ItemHolder<*>
            val item = p2 as PlayUrlItem
            if (!item.isSelected) {
                val popup = target as BitratePopup
                val adapter = popup.getAdapter()
                adapter.items.withIndex().forEach { (index, value) ->
                    val source = value
                    source as PlayUrlItem
                    if (source.name == item.name) {
                        adapter.items[index] = source.copy(isSelected = true)
                        adapter.notifyItemChanged(index)
                    } else if (source.isSelected) {
                        adapter.items[index] = source.copy(isSelected = false)
                        adapter.notifyItemChanged(index)
                    }
                }
                popup.callback.invoke(item)
            }
            return Unit
        }

            // Kind 8: like kind 4, but a closed episode goes to markSelectedEpisode, while the
            // open one goes to onDismiss.
            8 -> {
                val viewHolder = p1 as ItemHolder<*>
                val item = p2 as VodEpisodeItem
                val popup = target as EpisodeSelectPopup
                if (!item.open) {
                    popup.markSelectedEpisode(item)
                } else {
                    popup.onDismiss.invoke(item)
                }
                return Unit
            }

            // Kind 9: the same open-flag update as kind 5, on the popup's adapter.
            9 -> {
                val viewHolder = p1 as ItemHolder<*>
                val item = p2 as VodEpisodeItem
                if (!item.open) {
                    val popup = target as EpisodePopup
                    val adapter = popup.getAdapter()
                    adapter.items.withIndex().forEach { (index, value) ->
                        val episode = value
                        episode as VodEpisodeItem
                        if (episode.id == item.id) {
                            adapter.items[index] = episode.copy(open = true)
                            adapter.notifyItemChanged(index)
                        } else if (episode.open) {
                            adapter.items[index] = episode.copy(open = false)
                            adapter.notifyItemChanged(index)
                        }
                    }
                    // The popup is dismissed before episodeSelector receives the item.
                    popup.dismiss()
                    popup.episodeSelector.invoke(item)
                }
                return Unit
            }

            // Kind 10: the source popup. A banned source only shows disableSitesTip on the list's
            // root view. Otherwise the full-speed policy for the item's needLogin value decides
            // whether the selection may change.
            10 -> {
                val viewHolder = p1 as ItemHolder<*>
                val item = p2 as VodPlaySourcesItem
                if (!item.selected) {
                    val popup = target as VodSourcePopup
                    if (item.isBan) {
                        val container = (popup.binding.value as ListContentBinding).root
                        ToastUtil.showTip(container, item.disableSitesTip)
                    } else {
                        val policy = SpeedLimitPolicies.getFullSpeedPolicy(item.needLogin)
                        // A policy whose state is false is passed to unusedPolicies.handle. The
                        // selection stays as it was and onSourceSelected does not run.
                        if (!policy.state) {
                            SpeedLimitPolicies.unusedPolicies.handle(policy)
                        } else {
                            val adapter = popup.getAdapter()
                            adapter.items.withIndex().forEach { (index, value) ->
                                val source = value
                                source as VodPlaySourcesItem
                                // A source row is identified by siteId and episodeVodId together.
                                // Rows that share only one of the two are treated as different
                                // sources.
                                if (source.siteId == item.siteId && source.episodeVodId == item.episodeVodId) {
                                    adapter.items[index] = source.copy(selected = true)
                                    adapter.notifyItemChanged(index)
                                } else if (source.selected) {
                                    adapter.items[index] = source.copy(selected = false)
                                    adapter.notifyItemChanged(index)
                                }
                            }
                            popup.onSourceSelected.invoke(item)
                        }
                    }
                }
                return Unit
            }

            // Kind 11: the speed popup. Rows are compared by their speed value, and the popup is
            // dismissed before onSpeedSelected receives the item.
            11 -> {
                val viewHolder = p1 as ItemHolder<*>
                val item = p2 as VodSpeed
                if (!item.isSelected) {
                    val popup = target as SpeedPopup
                    val adapter = popup.getAdapter()
                    adapter.items.withIndex().forEach { (index, value) ->
                        val speed = value
                        speed as VodSpeed
                        if (speed.speed == item.speed) {
                            adapter.items[index] = speed.copy(isSelected = true)
                            adapter.notifyItemChanged(index)
                        } else if (speed.isSelected) {
                            adapter.items[index] = speed.copy(isSelected = false)
                            adapter.notifyItemChanged(index)
                        }
                    }
                    popup.dismiss()
                    popup.onSpeedSelected.invoke(item)
                }
                return Unit
            }

            // Kind 12: the dialog form of kind 10. The ban tip is a toast on the dialog's context,
            // and the same policy gate and two-field match apply.
            12 -> {
                        val viewHolder = p1 as ItemHolder<*>
                        val item = p2 as VodPlaySourcesItem
                        if (!item.selected) {
                            val dialog = target as VodSourceDialog
                            if (item.isBan) {
                                val context = dialog.context
                                ToastUtil.showToast(context, item.disableSitesTip)
                            } else {
                                val policy = SpeedLimitPolicies.getFullSpeedPolicy(item.needLogin)
                                if (!policy.state) {
                                    SpeedLimitPolicies.unusedPolicies.handle(policy)
                                } else {
                                    val adapter = dialog.getAdapter()
                                    adapter.items.withIndex().forEach { (index, value) ->
                                        val source = value
                                        source as VodPlaySourcesItem
                                        if (source.siteId == item.siteId && source.episodeVodId == item.episodeVodId) {
                                            adapter.items[index] = source.copy(selected = true)
                                            adapter.notifyItemChanged(index)
                                        } else if (source.selected) {
                                            adapter.items[index] = source.copy(selected = false)
                                            adapter.notifyItemChanged(index)
                                        }
                                    }
                                    dialog.onSourceSelected.invoke(item)
                                }
                            }
                        }
                        return Unit
                    }

            // Kind 13: there is no check for an already selected row. Tapping the selected row
            // notifies that row again and still invokes the callback, which is cast to a function
            // taking one Doh.
            13 -> {
                        val viewHolder = p1 as ItemHolder<*>
                        val doh = p2 as Doh
                        val dialog = target as DohDialog
                        val adapter = dialog.getAdapter()
                        adapter.items.withIndex().forEach { (index, value) ->
                            val item = value
                            item as Doh
                            // Rows are matched by id. Any other row that was selected gets a copy
                            // with the flag cleared.
                            if (item.id == doh.id) {
                                adapter.items[index] = item.copy(isSelected = true)
                                adapter.notifyItemChanged(index)
                            } else if (item.isSelected) {
                                adapter.items[index] = item.copy(isSelected = false)
                                adapter.notifyItemChanged(index)
                            }
                        }
                        (dialog.callback as (Doh) -> Unit).invoke(doh)
                        return Unit
                    }

            // Kind 14: there is no selected-row check either. The matching row becomes selected
            // and expanded, and previously selected rows lose both flags. Rows that are expanded
            // but not selected are left as they are.
            14 -> {
                        val viewHolder = p1 as ItemHolder<*>
                        val line = p2 as LineItem
                        val dialog = target as LineDialog
                        val adapter = dialog.getAdapter()
                        adapter.items.withIndex().forEach { (index, value) ->
                            val item = value
                            item as LineItem
                            if (item.id == line.id) {
                                adapter.items[index] = item.copy(isSelected = true, expanded = true)
                                adapter.notifyItemChanged(index)
                            } else if (item.isSelected) {
                                adapter.items[index] = item.copy(isSelected = false, expanded = false)
                                adapter.notifyItemChanged(index)
                            }
                        }
                        // LineSelectCoroutine is launched in the activity's lifecycleScope, so it
                        // is cancelled when that lifecycle is destroyed. The handler returns
                        // without waiting for it.
                        dialog.activity.lifecycleScope.launch { dialog.LineSelectCoroutine(line) }
                        return Unit
                    }

            // Kind 17: a multi-choice toggle of report reasons, capped at two. The submit view is
            // drawn at alpha 1.0 while at least one reason is held and at 0.5 when none are.
            17 -> {
                        val viewHolder = p1 as ItemHolder<*>
                        val reason = p2 as String
                        val activity = target as VideoReportActivity
                        val reasons = activity.selectedReasons
                        val contains = reasons.contains(reason)
                        val submitView = activity.submitView
                        if (contains) {
                            reasons.remove(reason)
                            viewHolder.itemView.isSelected = false
                            if (reasons.size > 0) {
                                submitView.value.alpha = 1.0f
                            } else {
                                submitView.value.alpha = 0.5f
                            }
                        } else if (reasons.size > 1) {
                            ToastUtil.showResToast(activity, R.string.video_toast_feedback_choose)
                        } else {
                            reasons.add(reason)
                            viewHolder.itemView.isSelected = true
                            // After an add the list is never empty, so this branch always sets
                            // alpha 1.0.
                            if (reasons.size > 0) {
                                submitView.value.alpha = 1.0f
                            } else {
                                submitView.value.alpha = 0.5f
                            }
                        }
                        return Unit
                    }

            // Kind 18: the cinema source popup. Rows are matched by name, and onSourceSelected
            // runs after the adapter is updated. Taps on a selected row are ignored.
            18 -> {
                val viewHolder = p1 as ItemHolder<*>
                val item = p2 as CinemaPlayUrlItem
                if (!item.selected) {
                    val popup = target as CinemaSourcePopup
                    val adapter = popup.getAdapter()
                    adapter.items.withIndex().forEach { (index, value) ->
                        val source = value
                        source as CinemaPlayUrlItem
                        if (source.name == item.name) {
                            adapter.items[index] = source.copy(selected = true)
                            adapter.notifyItemChanged(index)
                        } else if (source.selected) {
                            adapter.items[index] = source.copy(selected = false)
                            adapter.notifyItemChanged(index)
                        }
                    }
                    popup.onSourceSelected.invoke(item)
                }
                return Unit
            }

            // Kind 19: the dialog form of kind 18, with the same name match and the same callback
            // order.
            19 -> {
                val viewHolder = p1 as ItemHolder<*>
                val item = p2 as CinemaPlayUrlItem
                if (!item.selected) {
                    val dialog = target as SourceSelectDialog
                    val adapter = dialog.getAdapter()
                    adapter.items.withIndex().forEach { (index, value) ->
                        val source = value
                        source as CinemaPlayUrlItem
                        if (source.name == item.name) {
                            adapter.items[index] = source.copy(selected = true)
                            adapter.notifyItemChanged(index)
                        } else if (source.selected) {
                            adapter.items[index] = source.copy(selected = false)
                            adapter.notifyItemChanged(index)
                        }
                    }
                    dialog.onSourceSelected.invoke(item)
                }
                return Unit
            }
            else -> {
                        // Every kind not listed above lands here and casts the target to
                        // ThreadListFragment. It follows the tab pattern of kind 0 but stores
                        // tagId, and then starts autoRefresh on the refresh layout instead of
                        // calling a loader directly.
                        val viewHolder = p1 as ItemHolder<*>
                        val tab = p2 as TagTab
                        if (!tab.isSelected) {
                            val oldTypeId = tab.id
                            (target as ThreadListFragment).tagId = oldTypeId
                            val adapter = target.tabAdapter
                            adapter.items.withIndex().forEach { (index, value) ->
                                val item = value
                                item as TagTab
                                if (item.id == oldTypeId) {
                                    adapter.items[index] = item.copy(isSelected = true)
                                    adapter.notifyItemChanged(index)
                                } else if (item.isSelected) {
                                    adapter.items[index] = item.copy(isSelected = false)
                                    adapter.notifyItemChanged(index)
                                }
                            }
                            target.binding.refreshLayout.autoRefresh()
                        }
                        return Unit
                    }
        }
    }
}
