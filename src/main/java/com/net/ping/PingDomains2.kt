/*
 * Pings all domains at once and returns the first finished result with a positive duration, or
 * null if none has one or an exception ends the wait. Any ping still running is cancelled before
 * returning.
 */
package com.net.ping

import com.c.data.XuPingResult
import com.elteren.DebugChecks
import com.alvanex.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import java.util.concurrent.ConcurrentLinkedQueue

class PingDomains2(private val domains: List<String>) {

    suspend operator fun invoke(scope: CoroutineScope): XuPingResult? {

        Logger2.d(domains.size, "mPings start - ")

        val deferreds  = domains.map { domain ->
            scope.async {
                DomainPinger.pingDomain(domain)
            }
        }

        val remaining: MutableCollection<Deferred<XuPingResult>> =
            ConcurrentLinkedQueue(deferreds)

        var result: XuPingResult? = null

        try {

            var checked = 0

            // checked allows at most one select per domain; a result with duration of zero or less
            // makes select yield null, so the loop waits for the next finisher.
            while (result == null && remaining.isNotEmpty() && checked < domains.size) {

                result = select {

                    remaining.forEach { deferred ->
                        deferred.onAwait {
                            // Removing the finished deferred keeps later selects from awaiting it
                            // again.
                            remaining.remove(deferred)
                            checked++
                            if (it.duration > 0) it else null
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // ignore
        } finally {

            deferreds.forEach { deferred ->
                if (deferred.isActive) deferred.cancel()
            }
        }

        DebugChecks.logDebugBool("mPings end  - ", result != null)
        return result
    }
}
