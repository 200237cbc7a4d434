/*
 * runCall and execute are identical: each builds an ApiCall from the call, the owner's
 * lifecycleScope and a lambda that forwards the body to onSuccess.
 */
package com.rx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ib2.ApiCall
import retrofit2.Call

/**
 * Starts Retrofit calls in a screen's lifecycle scope through ApiCall; onSuccess gets the body and
 * may return anything, so the screens' dispatcher classes fit.
 */
object RxCalls {
    /**
     * T & Any keeps the call's body type non-null even when T itself is nullable.
     */
    @JvmStatic
    fun <T> runCall(call: Call<T & Any>, owner: LifecycleOwner, onSuccess: (T) -> Any?): ApiCall<T> =
        ApiCall(call, owner.lifecycleScope) { onSuccess(it) }

    @JvmStatic
    fun <T> execute(call: Call<T & Any>, owner: LifecycleOwner, onSuccess: (T) -> Any?): ApiCall<T> =
        ApiCall(call, owner.lifecycleScope) { onSuccess(it) }
}
