package com.rx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ib2.ApiCall
import retrofit2.Call

/**
 * A Retrofit call run at once in owner's lifecycle scope through ApiCall: onSuccess gets the
 * body, onError (also named onFailed) a failure, and the finish callbacks run when the call ends
 * either way. The callbacks may return anything, so the screens' dispatcher classes fit.
 */
class CallTask<T>(call: Call<T & Any>, owner: LifecycleOwner, onSuccess: (T) -> Any?) {
    @JvmField
    var onError: ((Throwable) -> Any?)? = null

    var onFailed: ((Throwable) -> Any?)?
        get() = onError
        set(value) {
            onError = value
        }

    @JvmField
    val finishCallbacks = ArrayList<() -> Any?>()

    @JvmField
    val apiCall: ApiCall<T> = ApiCall(call, owner.lifecycleScope) { onSuccess(it) }

    init {
        apiCall.onError = { onError?.invoke(it) }
        apiCall.finallyActions.add { finishCallbacks.forEach { it() } }
    }
}

/** Starts Retrofit calls tied to a screen's lifecycle. */
object RxCalls {
    @JvmStatic
    fun <T> runCall(call: Call<T & Any>, owner: LifecycleOwner, onSuccess: (T) -> Any?): CallTask<T> =
        CallTask(call, owner, onSuccess)

    @JvmStatic
    fun <T> execute(call: Call<T & Any>, owner: LifecycleOwner, onSuccess: (T) -> Any?): CallTask<T> =
        CallTask(call, owner, onSuccess)
}
