/*
 * Runs one UI callback of the download-task screen against the owning DownloadTaskFragment,
 * choosing its behaviour by the action code given at construction. Codes 0 and 1 pause or resume
 * every download through ExDownloadService. Code 2 confirms and then deletes the selected
 * episodes, 3 switches edit mode and 4 refreshes the selection UI. Any other code treats the
 * argument as a new task list. Each code casts the argument to its own type (View, Boolean or
 * List), so a handler must be invoked with that type or the cast fails.
 */
package com.cinema.favor

import android.view.View
import androidx.media3.exoplayer.offline.DownloadService
import com.c.download.ExDownloadService
import com.c.data.VodDownloadItem
import com.debug.logValue
import com.dialogs.DialogFactory
import com.utils.isNetworkConnected
import com.solrenix.film.video.R
import com.util.toast

class DownloadActionHandler(val fragment: DownloadTaskFragment, val actionType: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (actionType) {
            0 -> {
                val k = fragment
                it as View
                k.toast("已全部暂停")
                // A null download id applies the stop reason to all downloads, and a nonzero
                // reason such as 1 keeps them stopped.
                DownloadService.sendSetStopReason(
                    k.requireContext(), ExDownloadService::class.java,
                    null,
                    1,
                    false
                );
            }
            1 -> {
                val k = fragment
                it as View
                // This check comes before the network check, so with no tasks the user sees only
                // the "no tasks" message.
                if (k.taskList.isEmpty()) {
                    k.toast("暂无下载任务")
                    return
                }
                val isOnline = k.requireContext().isNetworkConnected()
                if (!isOnline) {
                    k.toast("当前网络异常，请检查网络后再试")
                    return
                }
                k.toast("已全部开始")
                // Stop reason 0 clears the stop reason on all downloads so they may run again.
                DownloadService.sendSetStopReason(
                    k.requireContext(), ExDownloadService::class.java,
                    null,
                    0,
                    false
                )
            }
            2 -> {
                val k = fragment
                it as View
                // Nothing is deleted here; the confirm and cancel buttons get
                // DeleteDownloadsClickListener instances that differ only in their second
                // argument.
                if (k.selectedEpisodes.isEmpty()) {
                    k.toast("请选择需要删除的数据")
                    return
                }

                val msg =
                    k.getString(R.string.video_dialog_delete_videos)

                val dialog = DialogFactory.newBuilder(k.requireContext(), msg)
                dialog.setPositive("确定", DeleteDownloadsClickListener(k, 0))
                dialog.setNegative("取消", DeleteDownloadsClickListener(k, 1))
                dialog.create().show()
            }
            3 -> {
                it as Boolean
                "task --- edit ".logValue(it)
                val k = fragment
                // True shows lytEmpty and hides lytState, and false does the reverse; the
                // selection is then emptied before setAllSelected gets the same flag.
                k.binding.lytEmpty.visibility = if (it) View.VISIBLE else View.GONE
                k.binding.lytState.visibility = if (!it) View.VISIBLE else View.GONE
                k.selectedEpisodes.clear()
                k.suppressCheckEvent = false
                k.setAllSelected(it)
            }
            4 -> {
                fragment.refreshSelectionUi()
            }

            else -> {
                //数据更新
                it as List<VodDownloadItem>
                val k = fragment
                k.taskList = it.toMutableList()

                // Example: an empty list shows the empty state, hides lytEmpty and lytState, and
                // sets the count to 0; a list of three shows content, lytState and a count of 3.
                if (k.taskList.isEmpty()) {
                    k.stateManager.showEmpty()
                    k.binding.lytEmpty.visibility = View.GONE
                    k.viewModel.setTaskCount(0)
                } else {
                    k.stateManager.showContent()
                }

                k.binding.lytState.visibility = if (k.taskList.isEmpty()) View.GONE else View.VISIBLE

                if (k.viewModel.selectable) {
                    // In edit mode each item is submitted as a copy that is marked selected when
                    // its episodeId is in selectedEpisodes, so selections survive a data update.
                    val list = k.taskList.map {
                        val selected =
                            k.selectedEpisodes.contains(it.episodeId)
                        it.copy(
                            isEditMod = true,
                            isSelected = selected
                        )
                    }
                    k.submitTasks(list)
                } else {
                    k.submitTasks(k.taskList)
                }
                k.viewModel.setTaskCount(k.taskList.size)
            }
        }
    }
}
