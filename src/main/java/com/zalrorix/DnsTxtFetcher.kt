/*
 * Runs a TXT lookup for every configured domain entry of type "dns" concurrently in the given
 * scope. It returns one response per entry, failures included, in entry order.
 */
package com.zalrorix

import com.lornelix.common.data.HenResponseLine
import com.pridalio.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class DnsTxtFetcher {

    suspend fun fetch(scope: CoroutineScope): List<HenResponseLine> {
        val domainTxtItems = PingHelper2.getDomainTxtList().filter { it.type == "dns" }
        // With no dns entries, no lookups are launched.
        if (domainTxtItems.isEmpty()) return emptyList()

        val tasks = domainTxtItems.map { item ->
            scope.async { DomainLookupTask(item).run() }
        }

        val results = tasks.awaitAll()
        ToastUtil.log("eLine ======>>>>>> pull ns list ${domainTxtItems.size} -> ${results.size}")
        return results
    }
}
