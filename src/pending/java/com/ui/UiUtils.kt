package com.ui

import android.view.View
import com.click.setDebounceClick
import com.common.CountdownLoopAlt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object UiUtils {
    /** Runs [onClick] on taps, ignoring taps less than [interval] ms after the last one. */
    @JvmStatic
    fun onThrottledClick(view: View, interval: Long, onClick: (View) -> Any?) = view.setDebounceClick(interval, onClick)

    /** Counts [countdown] seconds down in [scope]: [onTick] gets each second left, then [onDone] runs. */
    @JvmStatic
    fun countDown(scope: CoroutineScope, countdown: Long, onTick: (Long) -> Any?, onDone: () -> Any?) =
        scope.launch { CountdownLoopAlt(countdown, { onTick(it) }, { onDone() }) }
}
