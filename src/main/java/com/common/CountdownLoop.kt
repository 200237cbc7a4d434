/*
 * Counts down from countdown to 1, calling onTick with each value on the main dispatcher about
 * once a second, then calls onDone there.
 */
package com.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.CountdownLoop(
    countdown: Long,
    onTick: (Long) -> Unit,
    onDone: () -> Unit
) {
    // If countdown is zero or negative, the loop does not run and onDone is called at once.
    for (i in countdown downTo 1) {
        withContext(Dispatchers.Main) { onTick(i) }
        // The wait comes after each tick, so countdown 3 ticks 3, 2 and 1, then calls onDone about
        // three seconds after the first tick.
        delay(1000L)
    }
    withContext(Dispatchers.Main) { onDone() }
}
