/*
 * Routes a checkbox's checked change to one screen's selection logic. The screen is chosen by
 * listenerIndex, which is fixed at construction, and target is cast to the type that index
 * expects, so a mismatched pair fails with ClassCastException. The settings branch toggles teen
 * mode, either directly or through a user-info request. The download branches select or clear
 * every item unless a one-shot flag swallows the event. The favorites and history branches pass
 * all listed item ids to a selection manager.
 */
package com.app.startup

import android.widget.CompoundButton
import com.velvinia.callbacks.ArchActivityCallback
import com.prinolix.detail.VodDownloadDialog
// import com.My4.Qkd (left out with kind 2)
// import com.LuS.QcT (left out with kind 2)
import com.lanlarix.UserSession
import com.alvanex.Logger2 as DebugChecks
import com.request.Requests as Logger2
import com.lanlavan.ApiService
import com.ib2.ServiceLocator
import com.net.ping.AppUtils
import com.google.android.material.chip.Chip
import com.solrenix.film.main.ui.SettingActivity
import com.solrenix.film.video.ui.shelf.DownloadListActivity
import com.solrenix.film.video.ui.shelf.HistoryActivity
import com.cinema.favor.DownloadGroupFragment
import com.cinema.favor.DownloadTaskFragment
import com.cinema.favor.FavorCinemaFragment
import com.cinema.favor.FavorVideoFragment
import com.cinema.favor.FavorVodFragment
import com.prinolix.select.Identifiable
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** 按 listenerIndex 分派各页面复选框的选中变化。 */
class CheckedChangeListener(target: Any, listenerIndex: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * Held as Any and cast separately in each branch, so its real type must match the one
     * listenerIndex selects.
     */
    val target: Any = target
    val listenerIndex: Int

    init {
        this.listenerIndex = listenerIndex
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Indexes 0 through 8 each map to a fixed screen, and any other value, including
        // negatives, falls through to the HistoryActivity branch.
        when (listenerIndex) {
            0 -> {
                DebugChecks.log("tee ", isChecked)
                val that = target as SettingActivity
                val it: Boolean = isChecked
                // Registered users do not get setTeenMode here. Instead, the activity and the new
                // value go to ArchActivityCallback for the user-info request, with
                // SettingActionHandler index 0 set as its error handler.
                if (UserSession.isRegistered()) {
                    val simpleResultMeSb = ServiceLocator.create(ApiService::class.java).getUserInfo()
                    val archCallbackCf = ArchActivityCallback(that, it)
                    Logger2.request(
                        simpleResultMeSb,
                        GlobalScope,
                        archCallbackCf
                    ).onError =
                        SettingActionHandler(that, 0)
                } else {
                    // Unregistered users have the new value applied at once, with no request.
                    that.setTeenMode(it)
                }
            }

            1 -> {
                val dialog = target as VodDownloadDialog
                AppUtils.logError("checkbox ${isChecked} ${dialog.selectedEpisodes.size} | ${dialog.checkedAll}")

                // checkedAll works as a one-shot skip: the event that finds it set only clears it
                // and leaves every row untouched, so the following change is handled normally.
                if (dialog.checkedAll) {
                    dialog.checkedAll = false
                } else {
                    // With an empty list nothing changes and updateCountText is not called.
                    if (!dialog.getAdapter().items.isEmpty()) {
                        dialog.getAdapter().items.forEachIndexed { index, item ->
                            item as com.solrenix.film.video.data.VodEpisodeItem
                            // Only rows that are not yet downloaded and not already in the target
                            // state change. For example, with three episodes where one is
                            // downloaded and one is already selected, checking updates and adds
                            // only the third id.
                            if (!item.isDown && item.isSelectDown != isChecked) {
                                // The row is swapped for a copy and only that index is notified,
                                // which keeps the adapter list and selectedEpisodes in step.
                                dialog.getAdapter().items[index] = item.copy(isSelectDown = isChecked)
                                dialog.getAdapter().notifyItemChanged(index)
                                if (isChecked) {
                                    dialog.selectedEpisodes.add(item.id)
                                } else {
                                    dialog.selectedEpisodes.remove(item.id)
                                }
                            }
                        }
                        // Runs once after the loop rather than once per item.
                        dialog.updateCountText()
                    }
                }
            }

            // Index 2 always throws UnsupportedOperationException, so a listener built with 2
            // fails on its first change.
            2 -> {
                // Left out: copies material Chip/CheckableGroup internals (private members of Chip and its group's check proxy); the app never builds kind 2.
                /*
                val tagCheckView = target as Chip
                val tag2 = tagCheckView.DmG
                if (tag2 != null) {
                val tagActionHandler = tag2 as Qkd
                val tagProxy = tagActionHandler.IuK as QcT
                // C56 runs only when the check or uncheck call returns true.
                if (if (isChecked) {
                val tagView = tagCheckView
                tagProxy.m64(tagView)
                } else {
                val tagView2 = tagCheckView
                tagProxy.uZR(tagView2, tagProxy.gzN)
                }
                ) {
                tagProxy.C56()
                }
                }
                // The change is passed on to tYG whether or not DmG was set.
                tagCheckView.tYG?.onCheckedChanged(compoundButton, isChecked)
                */
                throw UnsupportedOperationException("kind 2")
            }

            3 -> {
                val fragment = target as DownloadGroupFragment
                AppUtils.logError("checkbox ${isChecked} ${fragment.selectedGroupIds.size} | ${fragment.suppressCheckEvents}")
                // Same one-shot suppression: the event that finds the flag set only resets it and
                // skips refreshGroups.
                if (fragment.suppressCheckEvents) {
                    fragment.suppressCheckEvents = false
                } else {
                    val ids = fragment.selectedGroupIds
                    // Checking adds each adapter group's group value, while unchecking clears all
                    // ids, including any that are not in the current list.
                    if (isChecked) {
                        fragment.groupAdapter.items.forEach { group ->
                            group as com.c.data.TaskGroup
                            ids.add(group.group)
                        }
                    } else {
                        ids.clear()
                    }
                    // Called with true after both check and uncheck.
                    fragment.refreshGroups(true)
                }
            }

            4 -> {
                val activity = target as DownloadListActivity
                AppUtils.logError("checkbox ${isChecked} ${activity.selectedIds.size} | ${activity.suppressCheckListener}")
                // The suppression flag here is also consumed by one event, and submitItems is
                // skipped for that event.
                if (activity.suppressCheckListener) {
                    activity.suppressCheckListener = false
                } else {
                    val ids = activity.selectedIds
                    if (isChecked) {
                        // Every adapter item must be a VodDownloadItem, otherwise the cast throws
                        // partway through adding ids.
                        activity.itemAdapter.items
                            .forEach { item -> ids.add((item as com.c.data.VodDownloadItem).episodeId) }
                    } else {
                        ids.clear()
                    }
                    activity.submitItems(true)
                }
            }

            5 -> {
                val fragment = target as DownloadTaskFragment
                AppUtils.logError("checkbox ${isChecked} ${fragment.selectedEpisodes.size} | ${fragment.suppressCheckEvent}")
                // One-shot guard, the same as in the group and list branches.
                if (fragment.suppressCheckEvent) {
                    fragment.suppressCheckEvent = false
                } else {
                    val episodeIds = fragment.selectedEpisodes
                    if (isChecked) {
                        fragment.taskAdapter.items.forEach { item ->
                            item as com.c.data.VodDownloadItem
                            episodeIds.add(item.episodeId)
                        }
                    } else {
                        episodeIds.clear()
                    }
                    // Receives true whether the box was checked or unchecked.
                    fragment.setAllSelected(true)
                }
            }
            6 -> {

                DebugChecks.log("all --> ", isChecked)
                val fragment = target as FavorCinemaFragment
                // Checking with no items unchecks checkAll instead of selecting. Unchecking always
                // calls updateSelection, even with an empty id list.
                if (isChecked && fragment.selectableAdapter.items.isEmpty()) {
                    fragment.binding.checkAll.isChecked = false
                } else {
                    // Every item must be Identifiable, and each stringId is passed together with
                    // the checked state in a single call.
                    fragment.selectionManager.updateSelection(fragment.selectableAdapter.items.map {
                        it as Identifiable
                        it.stringId
                    }, isChecked)
                }
            }

            7 -> {

                DebugChecks.log("all --> ", isChecked)
                val fragment = target as FavorVideoFragment
                // Same empty-list guard as the cinema branch, resetting checkAll on
                // FavorVideoFragment.
                if (isChecked && fragment.selectAdapter.items.isEmpty()) {
                    fragment.binding.checkAll.isChecked = false
                } else {
                    fragment.favorManager.updateSelection(fragment.selectAdapter.items.map { (it as Identifiable).stringId },
                        isChecked)
                }
            }

            8 -> {
                DebugChecks.log("all --> ", isChecked)
                val fragment = target as FavorVodFragment
                // This screen's select-all box is cbSelectAll, which is the one reset on an empty
                // check.
                if (isChecked && fragment.selectAdapter.items.isEmpty()) {
                    fragment.binding.cbSelectAll.isChecked = false
                } else {
                    fragment.selectionManager.updateSelection(fragment.selectAdapter.items.map {
                        it as Identifiable
                        it.stringId
                    }, isChecked)
                }
            }

            else -> {
                DebugChecks.log("all --> ", isChecked)
                val activity = target as HistoryActivity
                // History uses the same guard, resetting selectionAll and otherwise sending all
                // stringIds to selectionStore.
                if (isChecked && activity.selectionAdapter.items.isEmpty()) {
                    activity.binding.selectionAll.isChecked = false
                } else {
                    activity.selectionStore.updateSelection(activity.selectionAdapter.items.map {
                        it as Identifiable
                        it.stringId
                    }, isChecked)
                }
            }
        }
    }
}
