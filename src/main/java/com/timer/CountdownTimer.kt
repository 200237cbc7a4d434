/*
 * Coroutine countdown that ticks once a second and then calls a finish callback.
 */
package com.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountdownTimer {
    /**
     * Counts down from seconds in scope: onTick gets the seconds left once a second (seconds,
     * seconds - 1, ... 1), then onFinish runs. Cancelling the job stops both.
     */
    @JvmStatic
    fun start(scope: CoroutineScope, seconds: Long, onTick: (Long) -> Any?, onFinish: () -> Any?): Job =
        scope.launch {
            var left = seconds
            // With seconds at 3 it ticks 3, 2, 1 and finishes about three seconds in; 0 or less
            // skips the ticks and finishes at once.
            while (left > 0) {
                onTick(left)
                delay(1000L)
                left--
            }
            onFinish()
        }
}
