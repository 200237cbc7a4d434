/*
 * Loops in the given scope, toggling the field's cursor flag and asking for a redraw each cycle,
 * and stops once the scope is no longer active.
 */
package com.watch

import com.core.lib.separatededittext.SeparatedEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The code field's cursor-blink job: flips the cursor phase on the main thread every blink
 * interval until the job is cancelled. completion is the unused continuation slot of the
 * compiled-lambda form the callers use.
 */
class InputWatcher(
    private val field: SeparatedEditText,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Only the flag flip and postInvalidate run on the main thread; the wait between
            // cycles runs on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                field.cursorShowing = !field.cursorShowing
                field.postInvalidate()
            }
            // delay also ends the loop on cancellation, by throwing CancellationException.
            delay(field.cursorBlinkInterval)
        }
    }
}
