/*
 * Awaits the Retrofit call and passes its body to onSuccess. Any throwable, including one from
 * onSuccess, goes to the global error handler and then to the per-call one. Afterwards every
 * finally action runs, each isolated from the others' failures.
 */
package com.ib2

import retrofit2.await as hoM

class LoadCoroutine<T>(private val apiCall: ApiCall<T>) {
    suspend fun run() {
        try {
            apiCall.onSuccess(apiCall.call.hoM())
        } catch (e: Throwable) {
            ApiCall.globalOnError?.invoke(e)
            apiCall.onError?.invoke(e)
        } finally {
            apiCall.finallyActions.forEach {
                try {
                    it.invoke()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
