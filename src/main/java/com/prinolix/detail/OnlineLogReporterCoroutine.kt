/*
 * Runs an endless periodic reporter. Each round it checks that the activity is active, its video
 * view is set and its detail is loaded. It then builds a VodLog from the player position and
 * view-model fields and sends it as a name-to-value map. The interval is the configured log
 * interval in seconds, floored at 60, and needsHistoryInit is set to true before every wait. The
 * loop has no exit of its own, so it stops only when the coroutine is cancelled.
 */
package com.prinolix.detail

import com.lanlavan.ApiService
import com.c.data.VodLog
import com.melsatia.ResultCallback
import com.lanlarix.AppConfig
import com.elteren.DebugChecks
import com.request.enqueue
import com.ext.logDebug
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.ib2.ServiceLocator
import com.nornedex.FileUtil

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay

@OptIn(DelicateCoroutinesApi::class)
internal suspend fun onlineLogReporterCoroutine(activity: VodDetailActivity) {
    // Example: a configured 45 gives maxOf(60, 45) = 60 seconds, so 60000 ms; a configured 120
    // gives 120000 ms.
    val intervalMs = maxOf(60L, AppConfig.getLogInterval2()) * 1000L
    activity.needsHistoryInit = true
    delay(intervalMs)
    while (true) {
        DebugChecks.logDebugBool("online isActive ======= ", activity.isActive)
        // mVideoView is lateinit and may not be set yet
        if (activity.isActive && runCatching { activity.mVideoView }.isSuccess && activity.viewModel.detail != null) {
            // Duration and position are cut to whole seconds; anything under one second becomes 0,
            // and then no log is sent this round.
            val playLength = (activity.mVideoView.duration / 1000L).toInt()
            val playProgress = (activity.mVideoView.currentPosition / 1000L).toInt()
            val vm = activity.viewModel
            val nowTimestamp = System.currentTimeMillis()
            if (playLength >= 1 && playProgress >= 1 && nowTimestamp - vm.loadStartTime >= 30 * 60L) {
                // Integer percent: 90 s of 3600 s gives 2, and 20 s of 3600 s gives 0. That 0 is
                // raised to 1 for progressPercent, while the logged percent stays 0.
                val percent = playProgress * 100 / playLength
                val progressPercent = maxOf(percent, 1)
                // The same floored interval, in seconds rather than milliseconds, is sent inside
                // the log.
                val interval = maxOf(60L, AppConfig.getLogInterval2()).toInt()
                logDebug("online vod tmp=$percent - playProgress= $progressPercent | $interval")
                val log = VodLog(
                    vm.vodId,
                    vm.loadStartTime,
                    nowTimestamp,
                    playLength,
                    vm.lastIndex,
                    playProgress,
                    progressPercent,
                    vm.selectedSiteId,
                    vm.episodeId,
                    vm.episodeIndex,
                    vm.episodeTitle,
                    vm.channelId,
                    interval,
                )
                val api = ServiceLocator.getService(ApiService::class.java)
                // Send every VodLog property by its name, missing values as ""
                val fields = FileUtil.propertiesOf(VodLog::class)
                    .associateBy { it.name }
                // Keys are the VodLog property names; a property that reads as null is sent as an
                // empty string.
                val logValues = fields.keys.associateWith { key -> fields[key]?.get(log) ?: "" }
                // Enqueued on GlobalScope, so the request is not tied to the activity's lifecycle;
                // success and error each get their own ResultCallback.
                api.logPlayOnline(logValues).enqueue(GlobalScope, ResultCallback(17)).onError = ResultCallback(18)
            }
        }
        activity.needsHistoryInit = true
        delay(intervalMs)
    }
}
