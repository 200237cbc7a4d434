/*
 * Offers two ways to send requests. httpRequest forwards a Retrofit call to Logger2.request, and
 * HttpRequest sends a raw JSON body with OkHttp. The request object carries its own handlers and
 * Json settings, which its callback adapter reads when the answer comes back. Set body and the
 * handlers before execute, because the call is enqueued immediately.
 */
package com.http

import com.ib2.ApiCall
import com.request.Logger2
import com.zalrorix.TextureRenderViewAdapter
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import kotlin.reflect.KType

/** Starts [call] in [owner]'s scope; [onSuccess] gets the body, the returned call takes onError. */
fun <T> httpRequest(call: Call<T>, owner: Any, onSuccess: (T) -> Unit): ApiCall<T> = Logger2.request(call, owner, onSuccess)

/**
 * One JSON request to a full URL (the guest and user registrations). [execute] sends [body] with
 * [method]; TextureRenderViewAdapter, its callback, decodes the answer as [type] with [json] and
 * hands it to [successHandler] on the main thread, or the failure to [errorHandler].
 */
class HttpRequest<T>(@JvmField val method: String, @JvmField val url: String, @JvmField val type: KType) {
    @JvmField var body: String? = null
    @JvmField var successHandler: ((T) -> Any?)? = null
    @JvmField var errorHandler: ((Exception) -> Any?)? = null
    // Lenient parsing that ignores unknown keys, so loosely formed or extended server JSON still
    // decodes.
    @JvmField val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    // LambdaDispatcher runs the handlers under these names.
    val successCallback get() = successHandler
    val errorCallback get() = errorHandler

    fun execute() {
        // A null body stays null, and the request is sent without content.
        val requestBody = body?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(url).method(method, requestBody).build()
        // The adapter gets this whole object, so it sees handler changes made until the answer
        // arrives.
        client.newCall(request).enqueue(TextureRenderViewAdapter(this))
    }

    companion object {
        /**
         * One client shared by all instances, created on the first execute.
         */
        private val client by lazy { OkHttpClient() }
    }
}

/** LambdaDispatcher's name for [HttpRequest]. */
typealias RequestBuilder<T> = HttpRequest<T>
