/*
 * Pings every domain concurrently in the receiver scope, waits for all of them, and returns the
 * results in input order; awaitAll fails if any ping throws.
 */
package com.zalrorix

import com.lornelix.common.data.HenPingResult
import com.pridalio.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.pingAllDomains(domains: List<String>): List<HenPingResult> {
    ToastUtil.log("ePing start - ${domains.size}")
    val deferreds = domains.map { domain ->
        async { PingHelper.ping(domain) }
    }
    val results = deferreds.awaitAll()
    ToastUtil.log("ePing end  - ${results != null}")
    return results
}
