package com.zendelin.ui

import com.c.lib.zendelin.ZendeLin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Toggles the cursor on the main thread, then waits one blink interval.
internal suspend fun CoroutineScope.cursorBlink(text: ZendeLin) {
    // Ends when the scope is cancelled, and the wait runs outside the main-thread block so the
    // main thread stays free between toggles.
    while (isActive) {
        withContext(Dispatchers.Main) {
            text.cursorShowing = !text.cursorShowing
            text.postInvalidate()
        }
        delay(text.cursorBlinkInterval)
    }
}
