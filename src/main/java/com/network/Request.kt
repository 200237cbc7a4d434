package com.network

import androidx.lifecycle.LifecycleOwner
import com.c.data.XuSimpleResult
import com.ib2.ApiCall
import com.request.launchIn
import retrofit2.Call

/** Runs call while owner lives; onData gets the data of a successful answer. */
fun <T> request(call: Call<XuSimpleResult<T>>, owner: LifecycleOwner, onData: (T) -> Unit): ApiCall<XuSimpleResult<T>> =
    call.launchIn(owner, onData)
