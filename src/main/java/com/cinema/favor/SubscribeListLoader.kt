/*
 * Fetches subscriptions from the SubscribeApi given by ServiceLocator and publishes them to the
 * reservation view model. A failed call is logged and reported, bumps the shared failure counter
 * and asks the current activity to show a dialog. A successful response fills the counts and
 * lists, emits true on data and resets the counter; any other outcome, a failed call included,
 * emits on reservationState.
 */
package com.cinema.favor

import com.quanerio.SubscribeApi
import com.lanlarix.AppState
import com.ib2.ServiceLocator
import com.net.ping.AppUtils
import com.interceptor.CdnRetryInterceptor
import com.network.ErrorUtils
import kotlinx.coroutines.CancellationException

class SubscribeListLoader(
    private val viewModel: ReservationViewModel
) {

    suspend fun load() {
        val result = runCatching {
            val subscribeApi = ServiceLocator.getService(SubscribeApi::class.java)
            subscribeApi.getSubscriptions()
        }.onFailure {
            // Rethrown so that runCatching does not swallow coroutine cancellation and the load
            // stops with its caller.
            if (it is CancellationException) throw it
            AppUtils.logError("http " + it.message)
            ErrorUtils.report(it)
        }.getOrNull()

        if (result == null) {
            CdnRetryInterceptor.logicFailuresDefault++
            AppState.getCurrentActivity()?.showDialog(null)
        }

        // A success whose data is null still emits on data and resets the counter, leaving the
        // view model's lists as they were.
        if (result?.isSuccess() == true) {
            result.data?.let { data ->
                viewModel.pageNo = data.hd.count
                viewModel.waitingCount = data.trailer.count
                viewModel.waitingList.replace(data.hd.data)
                viewModel.waitingState.replace(data.trailer.data)
            }
            viewModel.data.emit(true)

            CdnRetryInterceptor.logicFailuresDefault = 0
        } else {
            viewModel.reservationState.emit(Any())
        }
    }
}
