/*
 * Sends one OkHttp call asynchronously and decodes its JSON answer into a typed value. start
 * builds a body-less request and enqueues it. Both OkHttp callbacks route their outcome through
 * deliver, which posts to the main looper. The handlers are read only when delivery runs, so set
 * them before the answer arrives.
 */
package com.http

import android.os.Handler
import android.os.Looper
import com.zalrorix.DnsResolver
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * One request through the line client of DnsResolver (created on first use), whose body is decoded
 * with serializer. onSuccess gets the decoded body and onError any failure, both on the main
 * thread; a non-2xx answer is a failure too.
 */
class ApiRequest<T>(
    private val method: String,
    private val url: String,
    private val serializer: KSerializer<T>,
) {
    var onSuccess: ((T) -> Any?)? = null
    var onError: ((Throwable) -> Any?)? = null

    fun start() {
        // Reuses the client stored on DnsResolver. When it is absent, createClient(null) makes one
        // and stores it, so later requests share it.
        val client = DnsResolver.client ?: DnsResolver.createClient(null).also { DnsResolver.client = it }
        // The body is null, so method must be one OkHttp accepts without a body, such as GET.
        val request = Request.Builder().url(url).method(method, null).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = deliver { onError?.invoke(e) }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching {
                    response.use {
                        // use closes the response on every path. A non-2xx status throws inside
                        // runCatching, so it reaches onError as an IOException.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.message}")
                        json.decodeFromString(serializer, it.body!!.string())
                    }
                }
                // fold picks exactly one handler: the decoded value goes to onSuccess, and any
                // status, parse or body exception goes to onError.
                deliver { result.fold({ onSuccess?.invoke(it) }, { onError?.invoke(it) }) }
            }
        })
    }

    private fun deliver(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private companion object {
        /**
         * Unknown keys are skipped, so extra server fields don't fail decoding.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
