/*
 * A suspend block written out as a two-argument function: invoke starts block with the scope as
 * receiver, on the caller's thread without dispatcher interception, and returns
 * COROUTINE_SUSPENDED if it suspends.
 */
package com.share

import com.prinolix.detail.loadShareBitmap
import com.solrenix.film.video.ui.detail.VodShareActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Builds the share QR image of the activity from url (see loadShareBitmap), as a launchable block. */
class ShareQrLoader(val activity: VodShareActivity, val url: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { activity.loadShareBitmap(url) }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}
