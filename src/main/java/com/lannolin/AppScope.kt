package com.lannolin

import kotlinx.coroutines.CoroutineScope

/** The process-wide scope, for work that must outlive the screen that starts it. */
fun appScope(): CoroutineScope = com.TlL.GpO.N5U
