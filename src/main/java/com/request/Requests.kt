/*
 * Every start function here, whether top-level, extension or object member, ends in the top-level
 * request, which drops the callback's return and passes the call to Logger2.request. The many
 * names give screens the spelling they call, from Kotlin as extensions or top-level functions and
 * from Java through the @JvmStatic objects. None of them adds behaviour, so changing request or
 * Logger2.request changes all of them.
 */
@file:JvmName("RequestsKt")

package com.request

import com.ib2.ApiCall
import retrofit2.Call
import kotlin.coroutines.CoroutineContext

/*
 * Starting an API call for a screen: the call runs in its owner's coroutine scope (an activity,
 * fragment or other lifecycle owner, a view model, a scope or a coroutine context, see
 * Logger2.request); the body goes to onSuccess, and the returned ApiCall takes the error handler
 * and the finally actions.
 */

fun <T> request(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> =
    Logger2.request(call, owner) { onSuccess(it); Unit }

/**
 * observe, enqueue and launchRequest are the same as request under other names.
 */
fun <T> observe(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)

fun <T> enqueue(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)

fun <T> launchRequest(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)

/**
 * JvmName keeps this extension apart from the top-level request, which would otherwise compile to
 * the same static method taking a Call, an owner and a callback.
 */
@JvmName("requestCall")
fun <T> Call<T>.request(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(this, owner, onSuccess)

@JvmName("observeCall")
fun <T> Call<T>.observe(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(this, owner, onSuccess)

@JvmName("enqueueCall")
fun <T> Call<T>.enqueue(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(this, owner, onSuccess)

@JvmName("launchRequestCall")
fun <T> Call<T>.launchRequest(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(this, owner, onSuccess)

@JvmName("subscribeCall")
fun <T> Call<T>.subscribe(owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(this, owner, onSuccess)

/** The same start, as the screens call it from Java and Kotlin objects. */
object Requests {
    // These members call com.request.request by its full name, because inside the object a bare
    // request means the object's own member.
    @JvmStatic
    fun <T> subscribe(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(call, owner, onSuccess)

    @JvmStatic
    fun <T> request(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(call, owner, onSuccess)

    // Here the bare name means Requests.request, which forwards to the top-level function.
    @JvmStatic
    fun <T> launch(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)

    @JvmStatic
    fun <T> enqueue(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)
}

/**
 * The same forwarding under launch names, and the Activity and Fragment variants don't check the
 * owner's type.
 */
object RequestLauncher {
    @JvmStatic
    fun <T> request(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(call, owner, onSuccess)

    @JvmStatic
    fun <T> launch(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)

    @JvmStatic
    fun <T> enqueue(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)

    @JvmStatic
    fun <T> launchWithActivity(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> =
        request(call, owner, onSuccess)

    @JvmStatic
    fun <T> launchWithFragment(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> =
        request(call, owner, onSuccess)
}

/**
 * The same forwarding again, plus a start for a bare coroutine context.
 */
object RequestHelper {
    @JvmStatic
    fun <T> request(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = com.request.request(call, owner, onSuccess)

    @JvmStatic
    fun <T> launch(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)

    @JvmStatic
    fun <T> enqueue(call: Call<T>, owner: Any, onSuccess: (T) -> Any?): ApiCall<T> = request(call, owner, onSuccess)

    /** Starts the call in [context] (for an owner without a lifecycle, such as a dialog). */
    @JvmStatic
    fun <T> createWithInitializer(call: Call<T>, context: CoroutineContext, onSuccess: (T) -> Any?): ApiCall<T> =
        request(call, context, onSuccess)
}
