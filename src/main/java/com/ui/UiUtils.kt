/*
 * Static UI helpers for Java callers: dp-to-pixel conversion, a hand-off to TipActionHandler, a
 * debounced click listener and a coroutine countdown. None of them keeps state; each call passes
 * its work to the platform or the helper it names.
 */
package com.ui

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.c.data.TipAction
import com.tips.TipActionHandler
import com.click.setDebounceClick
import com.common.CountdownLoopAlt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * dpToPx multiplies by the display density: 16 dp at density 2.0 gives 32.0 px, and 24.0 px at
 * 1.5. countDown returns the Job from launch, which the caller can cancel along with the scope.
 */
object UiUtils {
    /** dp to px with these resources' density. */
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

    /** A server tip (toast, alert or confirm) shown over the screen. */
    @JvmStatic
    fun handleTipAction(context: Context, action: TipAction) = TipActionHandler.handle(context, action)

    /** Runs [onClick] on taps, ignoring taps less than [interval] ms after the last one. */
    @JvmStatic
    fun onThrottledClick(view: View, interval: Long, onClick: (View) -> Any?) = view.setDebounceClick(interval, onClick)

    /** Counts [countdown] seconds down in [scope]: [onTick] gets each second left, then [onDone] runs. */
    @JvmStatic
    fun countDown(scope: CoroutineScope, countdown: Long, onTick: (Long) -> Any?, onDone: () -> Any?) =
        scope.launch { CountdownLoopAlt(countdown, { onTick(it) }, { onDone() }) }
}
