/*
 * Implements the download panel's Function1 callback type for four detail-screen actions, casting
 * the argument to what each kind expects. An unknown kind does nothing.
 */
package com.prinolix.detail

import androidx.lifecycle.lifecycleScope
import com.download.DownloadHelper
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A one-argument action of the detail screen, chosen by kind: 16 downloads the episodes picked in
 * the download dialog, 19 switches to the line picked in the bitrate popup, 23 closes the episode
 * popup (the playing episode was tapped again), 24 plays the episode picked in it.
 */
class VodDetailAction(private val activity: VodDetailActivity, private val kind: Int) : Lockable {
    override fun invoke(arg: Any?) {
        val vm = activity.viewModel
        when (kind) {
            16 -> {
                // The dialog hands over the ids of the picked episodes.
                val ids = (arg as List<*>).toSet()
                // Episodes keep the list's order, not the picked order, and ids that match no
                // episode are skipped.
                val episodes = vm.episodeList.value.orEmpty().filter { it.id in ids }
                // If nothing was picked or nothing matched, it stops here, before any log upload
                // or download.
                if (episodes.isEmpty()) return
                vm.uploadDownloadLogs(episodes)
                // Logs are sent before the download starts, and the view model turns each episode
                // into a download item.
                DownloadHelper.startDownload(activity, ArrayList(episodes.map { vm.buildDownloadItem(it) }))
                // The film's cover for the download lists; its request blocks, so it runs off the main thread.
                activity.lifecycleScope.launch(Dispatchers.IO) { runCoverDownloadTask(activity) }
            }
            // An argument of the wrong type throws ClassCastException, as it does for kinds 16 and
            // 24.
            19 -> activity.switchLine(arg as PlayUrlItem)
            23 -> activity.keyLazy4.value.dismiss()
            24 -> vm.changeEpisode(arg as VodEpisodeItem)
        }
    }
}
