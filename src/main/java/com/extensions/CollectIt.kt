/*
 * Bridges a Retrofit call to a lifecycle owner: the call is enqueued at once and the handle is
 * returned, so onFailure is attached afterwards. Because answers are posted to the main looper, an
 * onFailure set on the main thread right after this returns is in place before any answer is
 * handled, and each callback re-checks the owner there.
 */
package com.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A sent call: onFailure, when set, gets the error of a failed call. */
class CollectHandle {
    var onFailure: Function1<Throwable, Any?>? = null
}

/**
 * Sends call and hands its body to onSuccess, on the main thread, while owner is not destroyed; a
 * failed call or an empty body goes to the handle's onFailure. Both are posted to the main looper: the
 * callers touch views, and Retrofit hands answers to its callback executor, which is the main thread
 * only on a Dalvik VM.
 */
fun <T> collectIt(call: Call<T>, owner: LifecycleOwner, onSuccess: Function1<T, Any?>): CollectHandle {
    val handle = CollectHandle()
    call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = main { respond(response) }

        override fun onFailure(call: Call<T>, t: Throwable) = main { fail(t) }

        private fun main(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(block)
        }

        private fun respond(response: Response<T>) {
            // The check runs at delivery, not at enqueue, so an owner destroyed while the call is
            // in flight gets nothing.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            val body = response.body()
            // An HTTP error or a success without a body becomes an IllegalStateException naming
            // the code, e.g. "HTTP 404".
            if (response.isSuccessful && body != null) onSuccess(body)
            else handle.onFailure?.invoke(IllegalStateException("HTTP " + response.code()))
        }

        private fun fail(t: Throwable) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            handle.onFailure?.invoke(t)
        }
    })
    return handle
}
