/*
 * A Call extension that starts a request and fills in its error and finally handlers before
 * returning it.
 */
@file:JvmName("RequestHandlersKt")

package com.request

import com.ib2.ApiCall
import retrofit2.Call

/**
 * Starts the call in owner's scope with all three handlers at once: onSuccess gets the body,
 * onError the failure, and onFinally runs once the call has ended either way.
 */
@JvmName("requestCallHandlers")
fun <T> Call<T>.request(
    owner: Any,
    onSuccess: (T) -> Any?,
    onError: (Throwable) -> Any?,
    onFinally: () -> Any?,
): ApiCall<T> {
    val call = request(this, owner, onSuccess)
    call.onError = onError
    // onError is set but onFinally is appended, so actions added to the list later run alongside
    // this one.
    call.onFinally.add(onFinally)
    return call
}
