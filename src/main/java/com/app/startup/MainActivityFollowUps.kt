/*
 * Suspend bodies, one per tab, that forward a link value to a shared holder or flow. Each runs
 * after MainActivityHandler has switched tabs, so the tab's page is already observing and selects
 * the matching item itself. Each body is handed the scope it is launched in.
 */
package com.app.startup

import com.lanlarix.UserSession
import com.talrolio.DelayedPrefetch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * Coroutine bodies that MainActivityHandler starts through Async.launch once it has shown a tab
 * (cases 4 to 6): each hands the link on to the flow that tab's page hears. Each takes the
 * continuation slot of a compiled suspend lambda (always null when started).
 */

/** Home: after 100 ms the route goes to tokenCache, where VodTabFragment selects its channel tab. */
class MainActivityEvents(private val route: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking the thread. If the launching scope is cancelled during
        // the delay, the assignment is skipped.
        delay(100)
        UserSession.tokenCache.value = route
    }
}

/** Discover: the link goes to avatarFlow (DelayedPrefetch), where the discover tabs select theirs. */
class MainActivityIndicator(private val url: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The url is passed through exactly as given.
        DelayedPrefetch(url)
    }
}

/** Video: the route goes to createdFlow (delayedSourceSet), where VideoTabsFragment selects the tab of its id. */
class MainActivityStatusHint(private val tabId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayedSourceSet(tabId)
    }
}
