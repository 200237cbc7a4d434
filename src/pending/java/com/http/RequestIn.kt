package com.http

import com.ib2.ApiCall
import com.request.Logger2
import retrofit2.Call

/** Runs this call in owner's scope (see Logger2.request); onSuccess gets the body. */
fun <T> Call<T>.requestIn(owner: Any, onSuccess: (T) -> Unit): ApiCall<T> = Logger2.request(this, owner, onSuccess)
