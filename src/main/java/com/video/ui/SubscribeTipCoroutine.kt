/*
 * Fetches subscribe messages and either shows this tip view bound to the returned data, or posts a
 * subscribe-click event and clears AppState.isEnabled when there is no result or it is
 * unsuccessful.
 */
package com.video.ui

import android.view.View
import com.quanerio.SubscribeApi
import com.obvara.EventCenter as EventBus
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import com.ib2.ServiceLocator
import com.lanlarix.AppState
import com.tools.report
import com.net.ping.AppUtils.logError
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun VodSubscribeTipView.subscribeTip() {
    val result = try {
        ServiceLocator.getService(SubscribeApi::class.java).getSubscribeMessages()
    } catch (th: Throwable) {
        // Cancellation is rethrown so the calling coroutine still stops, instead of being handled
        // as a failed request.
        if (th is CancellationException) throw th
        logError("http ${th.message}")
        report(th)
        // A thrown error other than cancellation is logged, reported and treated the same as an unsuccessful result.
        null
    }
    if (result != null && result.isSuccess) {
        visibility = View.VISIBLE
        binding.setSubscribe(result.data)
    } else {
        EventBus.post("EVENT_SUBSCRIBE_CLICK")
        AppState.isEnabled = false
    }
}
