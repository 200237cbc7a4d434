package com.ib2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * A Retrofit call run in scope by LoadCoroutine as soon as it is made: onSuccess gets the body,
 * and a failure goes to globalOnError and then onError. The finally actions (also reached as
 * onFinally, and as dialogs for the progress dialogs to close) run once the call ends either way.
 */
class ApiCall<T>(val call: Call<T & Any>, scope: CoroutineScope, val onSuccess: (T) -> Unit) {
    @JvmField
    var onError: ((Throwable) -> Unit)? = null

    @JvmField
    val finallyActions = ArrayList<() -> Any?>()

    @JvmField
    val onFinally = finallyActions

    @JvmField
    val dialogs = finallyActions

    @JvmField
    val onComplete = finallyActions

    @JvmField
    val completeListeners = finallyActions

    var onFailure: ((Throwable) -> Unit)?
        get() = onError
        set(value) {
            onError = value
        }

    init {
        scope.launch { LoadCoroutine(this@ApiCall).run() }
    }

    companion object {
        /** Sees every failure before the call's own onError. */
        var globalOnError: ((Throwable) -> Unit)? = null
    }
}
