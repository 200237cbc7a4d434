package com.net

import com.ib2.ApiCall
import com.request.Logger2
import retrofit2.Call

/** Starts [call] in [owner]'s scope; [onSuccess] gets the body, the returned call takes onError. */
fun <T> observe(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = Logger2.observe(call, owner) { onSuccess(it) }
