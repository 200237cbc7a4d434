/*
 * Fluent helpers: each sets state on the call and returns the call so that the helpers chain.
 */
package com.cinema

import com.ib2.ApiCall

/*
 * The live pages set an API call's handlers in a chain: onError takes the failure handler and
 * done adds an action to run once the call has ended either way.
 */

fun <T> ApiCall<T>.onError(handler: (Throwable) -> Any?): ApiCall<T> {
    // Replaces any earlier handler.
    onError = { handler(it) }
    return this
}

fun <T> ApiCall<T>.done(action: () -> Any?): ApiCall<T> {
    // Appends, so every done action is kept.
    finallyActions.add(action)
    return this
}
