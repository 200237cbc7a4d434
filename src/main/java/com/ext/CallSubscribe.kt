/*
 * Collapses Retrofit's two callbacks into one: an HTTP error still reaches onResponse with a null
 * body, so error answers and transport failures both give onResult null.
 */
package com.ext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Sends the call in the background; onResult gets the body, or null when it failed. */
fun <T> Call<T>.subscribe(onResult: (T?) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            onResult(response.body())
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onResult(null)
        }
    })
}
