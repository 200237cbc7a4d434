/*
 * Wraps a Retrofit call in an ApiCall bound to the activity's lifecycleScope and routes each
 * result by its success flag.
 */
package com.lannolin

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.c.data.XuSimpleResult
import com.ib2.ApiCall
import retrofit2.Call

/**
 * Runs this request while [activity] lives; a successful answer hands its data to [onData], an
 * unsuccessful one goes to the request's onError.
 */
fun <T> Call<XuSimpleResult<T>>.bindLifecycle(activity: FragmentActivity, onData: T.() -> Unit): ApiCall<XuSimpleResult<T>> {
    // lateinit lets the callback reach its own request; the callback must not run before the
    // assignment below completes.
    lateinit var request: ApiCall<XuSimpleResult<T>>
    request = ApiCall(this, activity.lifecycleScope) { result ->
        if (result.isSuccess) {
            result.data.onData()
        } else {
            request.onError?.invoke(IllegalStateException(result.message))
        }
    }
    return request
}
