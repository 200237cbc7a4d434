package com.request

import retrofit2.Call

/** A started request whose failure goes to [errorCallback], set after the start. */
class ObservedCall {
    @JvmField
    var errorCallback: ((Throwable) -> Any?)? = null
}

object CallObserver {
    /**
     * Starts [call] in [owner]'s scope; [onSuccess] gets the body and the returned handle's
     * errorCallback any failure (read when the failure comes, so it may be set after this returns).
     */
    @JvmStatic
    fun <T> observe(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ObservedCall {
        val observed = ObservedCall()
        Logger2.observe(call, owner) { onSuccess(it) }.onError = { observed.errorCallback?.invoke(it) }
        return observed
    }
}
