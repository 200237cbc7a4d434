/*
 * Wraps an OkHttp Request.Builder that only gets a URL, so build() gives OkHttp's default GET
 * request.
 */
package com.request

import okhttp3.Request

/** A GET request to one address (the flags are the caller's defaults and change nothing). */
class ValueCodec(@Suppress("UNUSED_PARAMETER") flags: Int) {
    private val builder = Request.Builder()

    fun url(url: String): ValueCodec {
        builder.url(url)
        return this
    }

    fun build(): Request = builder.build()
}
