package com.scheduler

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Runs work on the main thread, at once when already there. */
val ImmediateScheduler: CoroutineContext
    get() = Dispatchers.Main.immediate
