package com.http

import com.ib2.ApiCall
import com.request.Logger2
import retrofit2.Call

/** Starts [call] in [owner]'s scope; [onSuccess] gets the body, the returned call takes onError. */
fun <T> httpRequest(call: Call<T>, owner: Any, onSuccess: (T) -> Unit): ApiCall<T> = Logger2.request(call, owner, onSuccess)
