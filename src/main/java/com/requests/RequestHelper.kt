package com.requests

import com.ib2.ApiCall
import retrofit2.Call

/** Starting a screen's API call from Java (see com.request.request): the body goes to onSuccess. */
object RequestHelper {
    /** Runs [call] in [owner]'s scope (a lifecycle owner, view model or scope). */
    @JvmStatic
    fun <T> request(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(call, owner, onSuccess)

    /** The same, bound to [owner]'s lifecycle. */
    @JvmStatic
    fun <T> requestBound(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)

    /** Runs [call] in the process-wide scope, for work that outlives the screen. */
    @JvmStatic
    fun <T> subscribe(call: Call<T>, onSuccess: (T) -> Any?): ApiCall<T> = request(call, com.lannolin.appScope(), onSuccess)
}
