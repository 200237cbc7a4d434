/*
 * Fetches a game tip 200 ms after it starts. The result goes to the home fragment's handler with
 * code 3, and a failure goes to the handler with code 4.
 */
package com.ixleza

import com.lanlavan.ApiService
import com.ib2.ServiceLocator
import com.rx.RxCalls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class DelayedLaunchCoroutine(
    private val fragment: GameHomeFragment
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        // Skips the request when the scope is no longer active after the wait.
        if (scope.isActive) {
            RxCalls.runCall(
                ServiceLocator.get(ApiService::class.java).fetchGameTip(),
                fragment,
                GameCallbackHandler(fragment, 3)
            ).onError = GameCallbackHandler(fragment, 4)
        }
    }
}
