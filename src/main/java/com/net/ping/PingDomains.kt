/*
 * Pings each domain in its own async child and returns results in input order. If any ping throws,
 * awaitAll fails and the remaining pings are cancelled.
 */
package com.net.ping

import com.alvanex.Logger2
import com.c.data.XuPingResult
import com.elteren.DebugChecks
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 批量ping域名并返回延迟结果
 */
suspend fun pingDomains(domains: List<String>): List<XuPingResult> {
    Logger2.logCount(domains.size, "mPing start - ")
    val results = coroutineScope {
        domains.map { domain ->
            async { DomainPinger.pingDomain(domain) }
        }.awaitAll()
    }
    DebugChecks.logDebugBool("mPing end  - ", results != null)
    return results
}
