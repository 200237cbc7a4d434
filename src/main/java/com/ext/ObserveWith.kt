package com.ext

import com.c.data.XuSimpleResult
import com.ib2.ApiCall
import retrofit2.Call

/**
 * Runs this call in owner's scope (see com.request.request); onSuccess gets the data of a
 * successful result, and a failed result is dropped.
 */
fun <T> Call<XuSimpleResult<T>>.observeWith(owner: Any, onSuccess: (T) -> Any?): ApiCall<XuSimpleResult<T>> =
    com.request.request(this, owner) { if (it.isSuccess) onSuccess(it.data) }
