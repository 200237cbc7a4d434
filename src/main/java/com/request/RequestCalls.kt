/*
 * Three Call extensions under different names, all handing the call, owner and callback to the
 * top-level request in com.request.
 */
package com.request

import com.ib2.ApiCall
import retrofit2.Call

/** Runs this call in owner's scope (see com.request.request); onSuccess gets the body. */
fun <T> Call<T>.createCall(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(this, owner, onSuccess)

/**
 * Same as createCall.
 */
fun <T> Call<T>.requestIn(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(this, owner, onSuccess)

fun <T> Call<T>.requestWith(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(this, owner, onSuccess)
