package com.net

import com.ib2.ApiCall
import com.request.Logger2
import retrofit2.Call

/** Starts the call in [owner]'s scope; [onSuccess] gets the body, the returned call takes onError and the finally actions. */
fun <T> Call<T>.enqueue(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = Logger2.request(this, owner) { onSuccess(it); Unit }
