package com.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ib2.ApiCall
import retrofit2.Call

/** Runs call in owner's lifecycle scope; onSuccess gets the parsed body. */
fun <T> dataParse(call: Call<T & Any>, owner: LifecycleOwner, onSuccess: (T) -> Any?): ApiCall<T> =
    ApiCall(call, owner.lifecycleScope) { onSuccess(it) }

/** Runs this call (one page of a list, or an action on it) in owner's lifecycle scope. */
fun <T> Call<T & Any>.pagination(owner: LifecycleOwner, onSuccess: (T) -> Any?): ApiCall<T> =
    ApiCall(call = this, scope = owner.lifecycleScope) { onSuccess(it) }
