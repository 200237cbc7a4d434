/*
 * Gives Java callers a static way to start a Retrofit call through Logger2.enqueue, scoped to an
 * owner, returning the ApiCall for further setup.
 */
package com.http

import com.ib2.ApiCall
import com.request.Logger2
import retrofit2.Call

object RequestHelper {
    /** Starts [call] in [owner]'s scope; [onSuccess] gets the body, the returned call takes onError. */
    @JvmStatic
    fun <T> enqueue(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = Logger2.enqueue(call, owner) { onSuccess(it) }
}
