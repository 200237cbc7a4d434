package com.request

import androidx.lifecycle.LifecycleOwner
import com.rx.CallTask
import retrofit2.Call

/** Runs call in owner's lifecycle scope; onSuccess gets the parsed body. */
fun <T> dataParse(call: Call<T & Any>, owner: LifecycleOwner, onSuccess: (T) -> Any?): CallTask<T> =
    CallTask(call, owner, onSuccess)

/** Runs this call (one page of a list, or an action on it) in owner's lifecycle scope. */
fun <T> Call<T & Any>.pagination(owner: LifecycleOwner, onSuccess: (T) -> Any?): CallTask<T> =
    CallTask(this, owner, onSuccess)
