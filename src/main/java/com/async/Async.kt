/*
 * Bridges Java-callable code to kotlinx.coroutines. It keeps a main-thread supervisor scope, casts
 * raw Function2 bodies to suspend lambdas before launching them or switching context, and routes
 * uncaught failures to a handler. The casts are unchecked, so a body must really be a suspend
 * lambda of that shape.
 */
package com.async

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine starts for code that hands its coroutine body on as a compiled suspend lambda (a
 * Function2 of scope and continuation), from Java and Kotlin.
 */
object Async {
    /** A scope for the whole process on the main thread; one failing job doesn't cancel the others. */
    @JvmField
    val DEFAULT: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Called from static initialisers; loading this class is all the set-up there is. */
    @JvmStatic
    fun init() {
    }

    /**
     * Starts block in scope, with context added when it isn't null. defaults is the caller's mask
     * of the arguments it left at their defaults (1 = context).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    /** Runs block in context and returns its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** Hands an uncaught failure to the context's exception handler, else to the thread's. */
    @JvmStatic
    fun handleException(context: CoroutineContext, error: Throwable) {
        // The handler is found through the CoroutineExceptionHandler key anywhere in the context,
        // so one added by a launch's context argument takes the failure.
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, error)
        } else {
            val thread = Thread.currentThread()
            // For the running thread Java returns its explicit handler or else its ThreadGroup, so
            // the failure reaches the thread group's handling when none was set.
            thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
        }
    }
}
