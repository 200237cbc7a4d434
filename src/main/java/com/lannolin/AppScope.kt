package com.lannolin

import com.appinit.AppCoroutines
import kotlinx.coroutines.CoroutineScope

/** The process-wide scope, for work that must outlive the screen that starts it. */
fun appScope(): CoroutineScope = AppCoroutines.INSTANCE.scope
