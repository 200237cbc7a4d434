/*
 * A Kotlin object entry point for Java callers that forwards to Logger2.observe and adapts the
 * callback's return to Unit.
 */
package com.request

import com.ib2.ApiCall
import retrofit2.Call

object CallObserver {
    /**
     * Starts [call] in [owner]'s scope; [onSuccess] gets the body and the returned call's
     * errorCallback (set right after this returns) any failure.
     */
    @JvmStatic
    fun <T> observe(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = Logger2.observe(call, owner) { onSuccess(it) }
}
