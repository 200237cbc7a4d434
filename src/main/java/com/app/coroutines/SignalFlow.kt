package com.app.coroutines

import kotlinx.coroutines.flow.MutableSharedFlow

/** Signals that StartupLauncher emits and collectSignal hands on; a collector sees only later ones. */
val signalFlow = MutableSharedFlow<Any>()
