/*
 * Refreshes the cached user from the server with one getUserInfo call on the ServiceLocator's
 * UserApi, awaited in the caller's coroutine. Only a successful answer reaches
 * UserSession.updateUser; every other outcome leaves the session as it was.
 */
package com.user.account.ui

import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.net.ping.AppUtils
import com.user.api.UserApi
import retrofit2.await

/**
 * Brings the signed-in account up to date when the user page comes back into view (after a top-up,
 * a redeemed code or an invite elsewhere): the fresh user info goes into UserSession, whose
 * userFlow redraws the page.
 */
object RetreatUtils {

    /**
     * A thrown request ends the call through the elvis return. An answer whose isSuccess is false
     * is received but changes nothing.
     */
    suspend fun getRechargeA() {
        // A failed request is only logged; the page keeps what it shows.
        val result = runCatching { ServiceLocator.getService(UserApi::class.java).getUserInfo().await() }
            .onFailure { AppUtils.logError("http ${it.message}") }
            .getOrNull() ?: return
        if (result.isSuccess) UserSession.updateUser(result.data)
    }
}
