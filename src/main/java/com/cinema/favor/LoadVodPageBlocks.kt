/*
 * Fetches recommendation blocks for a block, video and channel id and publishes them to
 * FavorViewModel.blockManager. A shared failure count on CdnRetryInterceptor is updated on every
 * call. The class is a suspend function value, so it can be passed directly as a coroutine body.
 */
package com.cinema.favor

import com.quanerio.VodApi
import com.lanlarix.AppState
import com.c.data.XuSimpleResult
import com.error.ErrorUtils
import com.log.log
import com.log.logError
import com.interceptor.CdnRetryInterceptor
import com.solrenix.film.video.data.VodPageBlocks
import com.ib2.ServiceLocator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadVodPageBlocks(
    val viewModel: FavorViewModel,
    val blockId: String,
    val vodId: String,
    val channelId: String
) : suspend (CoroutineScope) -> Unit {
    /** The form that Java hands to launch; the continuation is the coroutine's own. */
    constructor(viewModel: FavorViewModel, blockId: String, vodId: String, channelId: String, continuation: Continuation<*>?) :
        this(viewModel, blockId, vodId, channelId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Any Throwable from the request other than cancellation is logged, reported and turned
        // into a null result; cancellation is passed on to the caller.
        val result: XuSimpleResult<VodPageBlocks>? = try {
            ServiceLocator.getService(VodApi::class.java).fetchBlockStreamViews(
                blockId,
                vodId,
                channelId
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            "http ${e.message}".logError()
            ErrorUtils.report(e)
            null
        }
        // A null result means the request threw, so the count rises and the current activity, if
        // any, shows a dialog. Any returned result resets the count to 0, even an unsuccessful
        // one: two failures followed by a failed response leave 0.
        if (result == null) {
            "xxx ${CdnRetryInterceptor.cacheFailures}"
                .log()
            CdnRetryInterceptor.cacheFailures += 1
            AppState.getCurrentActivity()?.showDialog(null)
        } else {
            "xxx ${CdnRetryInterceptor.cacheFailures}"
                .log()
            CdnRetryInterceptor.cacheFailures = 0
        }
        // Only a successful result with at least one block replaces the published value; otherwise
        // observers keep the previous blocks.
        if (result != null && result.isSuccess && result.data.blocks.isNotEmpty()) {
            viewModel.blockManager.value = result.data!!
        }
    }
}
