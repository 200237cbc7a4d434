package com.app.startup

import com.session.SessionManager

import kotlinx.coroutines.delay

suspend fun delayedSetToken(token: String) {
    // Waits 100 ms before storing the token.
    delay(100)
    SessionManager.sessionStore.setToken(token)
}
