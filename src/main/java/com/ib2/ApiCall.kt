/*
 * Constructing an ApiCall launches its Retrofit call on the scope's main dispatcher, where
 * LoadCoroutine carries it out. Callers configure the object fluently after construction: error
 * handlers under several field names, finally actions in one shared list, and an onFinish hook.
 * The init coroutine yields once first, so that configuration completes before it merges the
 * handlers and starts the load.
 */
package com.ib2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import retrofit2.Call

/**
 * A Retrofit call run in scope by LoadCoroutine as soon as it is made: onSuccess gets the body,
 * and a failure goes to globalOnError and then onError. The finally actions (also reached as
 * onFinally, onComplete, completeCallbacks, completeListeners and doOnComplete, and as dialogs for
 * the progress dialogs to close) run once the call ends either way. The call starts after the
 * caller's current step, so the handlers it sets right after making the call are in place;
 * onFailure, errorCallback, errorHandler and callback are other names of onError. The handlers
 * run on the main thread, as their callers touch views and toasts, also for GlobalScope calls.
 */
class ApiCall<T>(val call: Call<T & Any>, scope: CoroutineScope, val onSuccess: (T) -> Any?) {
    /**
     * Left null, this is filled from the alias fields below when the call starts.
     */
    @JvmField
    var onError: ((Throwable) -> Any?)? = null

    @JvmField
    var onFailure: ((Throwable) -> Any?)? = null

    @JvmField
    var errorCallback: ((Throwable) -> Any?)? = null

    @JvmField
    var errorHandler: ((Throwable) -> Any?)? = null

    @JvmField
    var callback: ((Throwable) -> Any?)? = null

    /** Runs once the call has ended, after the finally actions. */
    @JvmField
    var onFinish: (() -> Unit)? = null

    /**
     * Every list alias below refers to this same ArrayList, so adding through any name adds here,
     * in call order.
     */
    @JvmField
    val finallyActions = ArrayList<() -> Any?>()

    @JvmField
    val onFinally = finallyActions

    @JvmField
    val onComplete = finallyActions

    @JvmField
    val completeCallbacks = finallyActions

    @JvmField
    val completeListeners = finallyActions

    @JvmField
    val doOnComplete = finallyActions

    @JvmField
    val dialogs = finallyActions

    @JvmField
    val cleanups = finallyActions

    @JvmField
    val listeners = finallyActions

    @JvmField
    val interceptors = finallyActions

    @JvmField
    val hooks = finallyActions

    @JvmField
    val finishActions = finallyActions

    /** Sets the error handler; the same call, for chaining. */
    fun onError(handler: (Throwable) -> Any?): ApiCall<T> {
        // Sets the field that the start-up merge checks first, so this handler takes priority over
        // every alias.
        onError = handler
        return this
    }

    /** Adds an action run once the call has ended; the same call, for chaining. */
    fun done(action: () -> Any?): ApiCall<T> {
        finallyActions.add(action)
        return this
    }

    init {
        scope.launch(Dispatchers.Main) {
            // yield gives up the main thread once, so the checks below see only fields set before
            // it resumes. If the scope is cancelled by then, yield throws and the load never
            // starts.
            yield()
            // An explicit onError wins. Otherwise the first non-null alias in this order is used;
            // for example, with only callback set, callback handles failures.
            if (onError == null) onError = onFailure ?: errorCallback ?: errorHandler ?: callback
            // onFinish is read only here. A value assigned after this point is never run, while
            // done actions added later land after it in the list.
            onFinish?.let { finish -> finallyActions.add { finish() } }
            LoadCoroutine(this@ApiCall).run()
        }
    }

    /**
     * globalOnError is a single static slot, so setting it replaces any earlier global handler for
     * all calls.
     */
    companion object {
        /** Sees every failure before the call's own onError. */
        var globalOnError: ((Throwable) -> Any?)? = null
    }
}
