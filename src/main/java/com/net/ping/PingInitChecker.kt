/*
 * Returns true only when the count of ping results with non-negative duration equals the number of
 * cached entries; without lastCache2 it returns false and pings nothing.
 */
package com.net.ping

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class PingInitChecker(private val isFirst: Boolean) {

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        AppUtils.logError("mPing checkInit ---- start")

        val list = if (!CacheSettings.INSTANCE.lastCache2.isNullOrEmpty())
            // lastLogic is added only when lastCache2 is set; a null lastLogic leaves one entry.
            listOf(CacheSettings.INSTANCE.lastCache2, CacheSettings.INSTANCE.lastLogic).filterNotNull()
        else emptyList()

        if (list.isEmpty()) return false

        val results = coroutineScope { pingDomains(list) }
        val checkResult = results.filter { it.duration >= 0 }.size == list.size
        AppUtils.logError("mPing checkInit ---- $isFirst ${list.size} -> $checkResult")
        return  checkResult
    }
}
