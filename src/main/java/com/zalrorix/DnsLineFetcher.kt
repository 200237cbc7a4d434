package com.zalrorix

import com.pridalio.ToastUtil
import com.lornelix.common.data.HenDohResponse
import com.lornelix.common.data.HenDomainTxtItem
import com.lornelix.common.data.HenLineItem
import com.lornelix.common.data.HenResponseLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Looks up every configured domain in parallel and collects the resulting line lists.
 */
suspend fun CoroutineScope.DnsLineFetcher(): List<HenResponseLine> {
    val items = PingHelper2.getDomainTxtList()
    // Returns early so no coroutines are started when there is nothing to look up.
    if (items.isEmpty()) return emptyList()
    // Each domain runs as its own async child, so the total wait is set by the slowest lookup;
    // awaitAll keeps the input order.
    val deferreds = items.map { item -> async { lookupDomain(item) } }
    val responses = deferreds.awaitAll()
    ToastUtil.log("eLine ======>>>>>> pull oh list ${items.size} - ${responses.size}")
    return responses
}

private suspend fun lookupDomain(domainTxtItem: HenDomainTxtItem): HenResponseLine {
    val requestUrl = if (domainTxtItem.type == "dns") {
        // Insert the domain into a DNS-over-HTTPS query URL template
        val dohUrl = DohServers.resolveUrls.random()
        String.format(dohUrl, domainTxtItem.domain)
    } else {
        domainTxtItem.domain
    }
    val domain = domainTxtItem.domain
    val startTimeMillis = System.currentTimeMillis()
    // Started before the request, so the reported time covers the whole network round trip and not
    // only parsing.
    try {
        val response = (PingHelper2.heartbeatClient.value as OkHttpClient).newCall(
            Request.Builder().url(requestUrl).build()
        ).execute()
        if (response.isSuccessful) {
            val jsonString = response.body?.string()
            if (jsonString != null) {
                val dohResponse = Json { ignoreUnknownKeys = true }.decodeFromString(HenDohResponse.serializer(), jsonString)
                if (dohResponse.isSuccess && dohResponse.Answer.isNotEmpty()) {
                    val answerItems = dohResponse.Answer
                    val time = System.currentTimeMillis() - startTimeMillis
                    val lines = ArrayList<HenLineItem>()
                    answerItems.forEach { item ->
                        val line = PingHelper2.decodeLine(item.data.replace("\"", ""))
                        if (line != null) lines.add(line)
                    }
                    // Sorting by lineId gives the same order no matter how the answers arrive.
                    val initList = lines.sortedWith(LineIdComparator(0))
                    ToastUtil.log("eLine ======>>>>>> answer oh lines -> $time ${initList.size}")
                    return HenResponseLine(time, domain, initList)
                }
                return HenResponseLine(-1L, domain, emptyList())
            }
        } else {
            ToastUtil.log("eLine ======>>>>>> answer oh lines -> ${response.code}->${response.message}")
            response.close()
            return HenResponseLine(-100L, domain, emptyList())
        }
    } catch (cause: Throwable) {
        cause.printStackTrace()
        ToastUtil.log("eLine ======>>>>>> fetch oh fail ${cause.message}")
    }
    // Reached when the call throws or a successful response has no body, so -200 marks both
    // network failures and missing bodies; -100 marks a non-2xx status and -1 an empty or
    // unsuccessful answer.
    return HenResponseLine(-200L, domain, emptyList())
}
