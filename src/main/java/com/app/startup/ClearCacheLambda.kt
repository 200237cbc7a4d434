/*
 * Wraps the setting screen's cache clear in a function object. The object starts the coroutine
 * body directly in the continuation it is given.
 */
package com.app.startup

import com.solrenix.film.main.ui.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The setting screen's cache clearing as a coroutine body for Async.launch: clearCacheCoroutine,
 * then onComplete (which closes the loading dialog).
 */
class ClearCacheCoroutine(
    private val activity: SettingActivity,
    private val onComplete: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The body runs in the given continuation without a dispatcher hop. The call returns
     * COROUTINE_SUSPENDED while the body waits, or the body's result if it finishes at once.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { clearCacheCoroutine(activity) { onComplete.invoke() } })
            .startCoroutineUninterceptedOrReturn(continuation)
}
