package com.lannolin

import kotlinx.coroutines.CoroutineScope

/** The process-wide scope on the main thread, for work that must outlive the screen that starts it. */
fun appScope(): CoroutineScope = com.async.Async.DEFAULT
