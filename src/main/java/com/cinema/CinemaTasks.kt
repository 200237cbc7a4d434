package com.cinema

import com.solrenix.film.video.ui.live.CinemaActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/* The cinema screen's coroutine bodies, built as it launches them (the continuation is unused). */

/** Loads the cinema's detail, then polls its viewers (CinemaViewModel.loadDetail). */
@Suppress("UNUSED_PARAMETER")
fun CinemaDetailTask(viewModel: CinemaViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.loadDetail() }

/** Reports the viewing time to the server while the screen lives (OnlineReportLoop). */
@Suppress("UNUSED_PARAMETER")
fun CinemaLoadTask(activity: CinemaActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { OnlineReportLoop(activity)(this) }
