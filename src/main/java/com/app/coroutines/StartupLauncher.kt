/*
 * Each invoke launches a GlobalScope coroutine that emits a new Any into signalFlow.
 */
package com.app.coroutines

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object StartupLauncher : () -> Unit {
    override fun invoke() {
        GlobalScope.launch {
            signalFlow.emit(Any())
        }
    }
}
