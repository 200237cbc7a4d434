/*
 * Fetches line lists for each loaded domain in parallel and returns one ResponseLine per domain.
 * fetch starts one async fetchOne per item in the caller's scope and waits for all of them.
 * fetchOne builds either a DoH TXT query URL or uses the raw domain, makes a blocking OkHttp call,
 * and decodes the TXT answers into line items, reporting failures as negative latency codes.
 */
package com.net.ping

import com.alvanex.Logger2
import com.c.data.DohResponse
import com.c.data.DomainTxtItem
import com.c.data.ResponseLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.serialization.json.Json
import okhttp3.Request

/**
 * 从 DoH DNS TXT 记录拉取线路列表，对每个域名发起请求并解析 TXT 记录
 */
class DnsLineFetcher {

    /**
     * Because this is an extension on CoroutineScope, the async children belong to the caller's
     * scope; awaitAll keeps input order, so result i matches domain i.
     */
    suspend fun CoroutineScope.fetch(): List<ResponseLine> {
        val domainList = LineRepository.loadDomainList()
        if (domainList.isEmpty()) {
            return emptyList()
        }

        val deferreds = domainList.map { async { fetchOne(it) } }
        val lines = deferreds.awaitAll()

        AppUtils.logError("Line ======>>>>>> pull oh list ${domainList.size} - ${lines.size}")
        return lines
    }

    private suspend fun fetchOne(item: DomainTxtItem): ResponseLine {
        val domain = item.domain
        // Only type "dns" goes through DoH, where the provider id selects a fixed template and any
        // other id picks a random one on each call; every other type uses the domain string as the
        // URL.
        val url = if (item.type == "dns") {
            when (AppConfigStore.INSTANCE.dohId) {
                "tx" -> String.format(AppConfigStore.dohTxtUrls[0], domain)
                "ali" -> String.format(AppConfigStore.dohTxtUrls[1], domain)
                "quad9" -> String.format(AppConfigStore.dohTxtUrls[2], domain)
                else -> String.format(AppConfigStore.dohTxtUrls.random(), domain)
            }
        } else {
            item.domain
        }
        val startTime = System.currentTimeMillis()
        try {
            val request = Request.Builder().apply { url(url) }.build()
            val response = LineRepository.okHttpClient.newCall(request).execute()
            // Codes are -100 for a non-2xx status, -1 for a failed or empty DoH reply, and -200
            // for a missing body or any thrown error.
            if (!response.isSuccessful) {
                response.close()
                return ResponseLine(-100, domain, emptyList())
            }
            response.body?.let { body ->
                val resp = Json { ignoreUnknownKeys = true }
                    .decodeFromString(DohResponse.serializer(), body.string())
                if (!resp.isSuccess || resp.Answer.isEmpty()) {
                    return ResponseLine(-1, domain, emptyList())
                }
                val answers = resp.Answer
                val latency = System.currentTimeMillis() - startTime
                // Quotes are stripped before decoding, undecodable answers are dropped, and a
                // non-numeric id makes toInt throw, which ends in the -200 result.
                val lineItems = answers
                    .mapNotNull { ai -> LineRepository.decodeLineItem(ai.data.replace("\"", "")) }
                    .sortedBy { it.id.toInt() }
                AppUtils.logError("Line ======>>>>>> answer oh lines -> $latency ${lineItems.size}")
                return ResponseLine(latency, domain, lineItems)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger2.logError("Line ======>>>>>> fetch oh fail ", e.message)
        }
        return ResponseLine(-200, domain, emptyList())
    }
}
