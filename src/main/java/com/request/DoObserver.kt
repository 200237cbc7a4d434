package com.request

import com.ib2.ApiCall
import retrofit2.Call

/** Starts the call for owner (request), handing the body to onSuccess. */
fun <T> Call<T>.doObserver(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(this, owner, onSuccess)
