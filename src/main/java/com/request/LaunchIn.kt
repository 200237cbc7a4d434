/*
 * Splits a XuSimpleResult answer between a data callback and the ApiCall's error handler.
 */
package com.request

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.c.data.XuSimpleResult
import com.ib2.ApiCall
import java.io.IOException
import retrofit2.Call

/**
 * Runs the call while owner lives. onData gets the result's data when the server answers with
 * success; any other answer goes to the call's onError with the server's message.
 */
fun <T> Call<XuSimpleResult<T>>.launchIn(owner: LifecycleOwner, onData: (T) -> Unit): ApiCall<XuSimpleResult<T>> {
    // lateinit lets the success lambda reach the ApiCall it is passed to, and onError is read when
    // the answer arrives, so a handler set after launchIn returns still gets it.
    lateinit var apiCall: ApiCall<XuSimpleResult<T>>
    apiCall = ApiCall(this, owner.lifecycleScope) { result ->
        if (result.isSuccess) onData(result.data) else apiCall.onError?.invoke(IOException(result.message))
    }
    return apiCall
}
