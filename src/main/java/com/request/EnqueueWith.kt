package com.request

import com.ib2.ApiCall
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

/** Starts the call in scope; onSuccess gets the body. */
fun <T> Call<T & Any>.enqueueWith(scope: CoroutineScope, onSuccess: (T) -> Any?): ApiCall<T> =
    ApiCall(this, scope, onSuccess)
