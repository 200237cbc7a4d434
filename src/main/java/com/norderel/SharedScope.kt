package com.norderel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope for requests that outlive a screen, such as the online-viewing reports. */
object SharedScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main)
