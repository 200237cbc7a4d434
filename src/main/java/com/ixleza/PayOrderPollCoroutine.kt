/*
 * Polls a pay order's status from inside a coroutine on a fixed schedule of growing delays. On the
 * first fully successful status it posts a pay-success event and finishes the web activity. The
 * caller supplies the scope, and because the function suspends between requests it must run inside
 * a coroutine. Network failures are logged and reported but never stop the polling.
 */
package com.ixleza

import com.obvara.EventCenter as EventTracker
import com.api.PayApi
import com.c.data.XuSimpleNullResult
import com.network.ErrorUtils
import com.net.ping.AppUtils
import com.ib2.ServiceLocator as ServiceFactory
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.ui.SbWebActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PayOrderPollCoroutine(private val activity: SbWebActivity) {

    // Checks the order status after each delay until it is paid or the delays run out
    suspend fun poll(scope: CoroutineScope) {
        // Seven checks spread over 175 seconds in total, with the gaps growing from 3 s to 60 s.
        for (sec in listOf(3, 5, 7, 10, 30, 60, 60)) {
            if (scope.isActive) {
                delay(sec * 1000L)
                // Any thrown error is logged and reported, then turned into null, so that attempt
                // simply counts as not paid.
                val resp: XuSimpleNullResult<PayOrder>? = runCatching {
                    ServiceFactory.create(PayApi::class.java).let {
                        it.getOrderStatus(activity.getOrderId2())
                    }
                }.onFailure {
                    AppUtils.logError("http ${it.message}")
                    ErrorUtils.report(it)
                }.getOrNull()
                // Both the response and its order data must report success, so a successful
                // request for an unpaid order keeps polling.
                if (resp?.isSuccess == true && resp.data!!.isSuccess) {
                    EventTracker.post("event_pay_success")
                    activity.finish()
                    return
                }
            }
        }
    }
}
