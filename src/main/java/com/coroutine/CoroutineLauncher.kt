/*
 * Lets Java code start a coroutine from a compiled suspend lambda, with the scope's own context
 * used when none is given.
 */
package com.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineLauncher {
    /**
     * Starts block (a compiled suspend lambda: scope and continuation in, result or suspension out)
     * in scope; a null context means the scope's own. flags is the compiler's default mask.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) {
            // Block gets the launch scope and this coroutine's continuation. Returning
            // COROUTINE_SUSPENDED keeps the coroutine waiting until block resumes c. Any other
            // return value finishes it at once.
            suspendCoroutineUninterceptedOrReturn<Unit> { c -> block.invoke(this, c) }
        }
}
