@file:JvmName("RequestKt")

package com.requests

import com.ib2.ApiCall
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

/** Runs [call] in [owner]'s scope (see com.request.request); the body goes to onSuccess. */
fun <T> launch(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(call, owner, onSuccess)

/** Runs [call] in [scope], not tied to a screen. */
fun <T> launchIn(call: Call<T>, scope: CoroutineScope, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(call, scope, onSuccess)
