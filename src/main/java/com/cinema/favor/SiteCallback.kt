/*
 * Wraps the reservation list load as a suspend block that a coroutine launch can run.
 */
package com.cinema.favor

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The reservation lists' load (SubscribeListLoader), as the block that ReservationViewModel launches. */
class SiteCallback(val viewModel: ReservationViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form that Java hands to launch; the continuation is the coroutine's own. */
    constructor(viewModel: ReservationViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * Each run builds a fresh loader; the scope itself is not passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = SubscribeListLoader(viewModel).load()
}
