/*
 * Periodically reports online playback of the current cinema item to a remote API. It sets
 * isFirstLoad, waits one interval, then loops forever. Each pass checks that the activity is
 * resumed and has a video view, loaded detail and a non-empty cinema id. If so, it builds a
 * CinemaLog, turns its properties into a name-to-value map and enqueues the request. It sets
 * isFirstLoad again after every pass.
 */
package com.cinema

import com.lanlavan.ApiService
import com.c.data.CinemaLog
import com.ixleza.RequestCallback
import com.lanlarix.AppConfig
import com.norderel.SharedScope
import com.ib2.ServiceLocator
import com.elteren.DebugChecks.logDebugBool
import com.request.enqueueWith
import com.solrenix.film.video.ui.live.CinemaActivity
import com.text.StringUtils
import com.nornedex.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.max

class OnlineReportLoop(val activity: CinemaActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The configured interval is in seconds and floored at 60, then converted to milliseconds;
        // for example, 30 gives 60000 ms and 90 gives 90000 ms.
        val timeTick = max(60L, AppConfig.getLogInterval2()) * 1000

        activity.isFirstLoad = true

        delay(timeTick)
        while (true) {
            logDebugBool("online isActive ======= ", activity.isResumed)
            if (activity.isResumed
                    && activity.videoView != null
                    && activity.cinemaViewModel.detail != null
                    && !StringUtils.isEmpty(activity.cinemaViewModel.cinemaId)
            ) {
                val currentTimeMillis = System.currentTimeMillis()
                // This is the same floored interval, kept in seconds as an Int so the log carries
                // the reporting period.
                val delayTime = max(60L, AppConfig.getLogInterval2()).toInt()
                val cinemaLog = CinemaLog(  activity.cinemaViewModel.cinemaId,
                                            activity.cinemaViewModel.siteId,
                                            activity.cinemaViewModel.vodId,
                                            activity.cinemaViewModel.initTime,
                                            currentTimeMillis,
                                            delayTime
                )
                val service = ServiceLocator.getService(ApiService::class.java)
                val map = FileUtil.propertiesOf(CinemaLog::class)
                    .associateBy { it.name }
                    .mapValues {
                        // Null property values become empty strings, so the map sent to the API
                        // never holds nulls.
                        val logValue = it.value.get(cinemaLog) ?: ""
                        logValue
                    }

                // Success and error each get their own callback, and the error one is assigned on
                // the enqueued request after it is started.
                service.logPlayOnline(map).enqueueWith(SharedScope, RequestCallback(23)).onError = RequestCallback(24)
            }
            activity.isFirstLoad = true
            // The loop has no exit condition and ends only when the calling coroutine is
            // cancelled, which delay observes here.
            delay(timeTick)
        }
    }
}
