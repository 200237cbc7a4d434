package com.lannolin

import com.lanlarix.AppState
import kotlinx.coroutines.CoroutineScope

/** The process-wide scope, for work that must outlive the screen that starts it. */
fun appScope(): CoroutineScope = AppState.appScope.value as CoroutineScope
