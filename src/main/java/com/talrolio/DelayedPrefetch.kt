/*
 * Waits 100 ms, then submits the URL to UserSession's avatar flow.
 */
package com.talrolio

import kotlinx.coroutines.delay
import com.lanlarix.UserSession

internal suspend fun DelayedPrefetch(url: String) {
    delay(100L)
    with(UserSession.sessionStore) {
        UserSession.avatarFlow.submit(url)
    }
}
