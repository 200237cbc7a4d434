package com.zalrorix

import com.lornelix.common.data.HenPingResult
import com.pridalio.ToastUtil
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

/**
 * Starts one ping per domain and returns the first result with positive duration, or null if none
 * qualifies.
 */
suspend fun CoroutineScope.racePings(domains: List<String>): HenPingResult? {
    ToastUtil.log("ePings start - ${domains.size}")

    val deferreds = domains.map { domain ->
        async { PingHelper.ping(domain) }
    }

    val remaining = ConcurrentLinkedQueue(deferreds)

    var finished = 0
    var winner: HenPingResult? = null

    try {
        // Each select round takes whichever remaining ping finishes first; a non-positive duration
        // yields null, so the loop continues.
        while (winner == null && remaining.isNotEmpty() && finished < domains.size) {
            winner = select {
                remaining.forEach { deferred ->
                    deferred.onAwait { result ->
                        remaining.remove(deferred)
                        finished++
                        result.takeIf { it.duration > 0 }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // swallow
    } finally {
        // Cancels pings still running once a winner is chosen or an error ends the loop.
        deferreds.forEach { if (!it.isCompleted) it.cancel() }
    }

    ToastUtil.log("ePings end  - ${winner != null}")
    return winner
}
