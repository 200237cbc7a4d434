/*
 * Suspends for 100 ms, then stores the token in the user session.
 */
package com.app.startup

import com.lanlarix.UserSession

import kotlinx.coroutines.delay

suspend fun delayedSetToken(token: String) {
    delay(100)
    UserSession.setToken(token)
}
