/*
 * Opens a route from the search activity inside a coroutine. invoke builds a fresh instance and
 * runs its body once with Unit. The body falls back to a detail route for vodId when url is empty,
 * parses the string and hands it to Utils.openRoute with an empty Bundle. It finishes without
 * suspending and returns Unit.
 */
package com.velvinia.callbacks

import android.net.Uri
import android.os.Bundle
import kotlin.coroutines.Continuation
import com.routing.RouteChecks
import com.solrenix.film.video.ui.discover.VodSearchActivity
import kotlinx.coroutines.CoroutineScope
import com.strings.StringHelper
import kotlin.Unit
import com.util.Utils

class VodRouteContinuation(private val url: String, private val activity: VodSearchActivity, private val vodId: String, completion: Continuation<Any?>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Only state 0 runs the body; any other value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    fun create(value: Any?, completion: Continuation<*>): VodRouteContinuation {
        return VodRouteContinuation(url, activity, vodId, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as VodRouteContinuation).invokeSuspend(Unit)
    }

    fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // A failed Result passed in as the resume value is rethrown here before any
                // routing happens.
                if (result is Result<*>) result.getOrThrow()
                run {
                    var finalUrl = url
                    // For example, an empty url and vodId "42" give "vod/detail?vodId=42".
                    if (finalUrl.isEmpty()) {
                        finalUrl = StringHelper.concat("vod/detail?vodId=", vodId)
                    }
                    val extras = Bundle()
                    val uri = Uri.parse(finalUrl)
                    Utils.openRoute(activity, uri, extras, null, RouteChecks.checkParsed(uri, "parse(...)"))
                    return Unit
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
