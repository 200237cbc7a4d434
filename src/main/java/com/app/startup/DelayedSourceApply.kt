/*
 * Waits 100 ms, then publishes the nickname to UserSession.nicknameFlow.
 */
package com.app.startup

import com.lanlarix.UserSession
import kotlinx.coroutines.delay

suspend fun delayedSourceApply(nickname: String) {
    delay(100)
    UserSession.nicknameFlow.value = nickname
}
