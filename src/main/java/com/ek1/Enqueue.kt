package com.ek1

import com.ib2.ApiCall
import com.request.Logger2
import retrofit2.Call

/** Starts this call in [owner]'s scope; [onSuccess] gets the body, the returned call takes onError. */
fun <T> Call<T>.enqueue(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = Logger2.enqueue(this, owner) { onSuccess(it) }
