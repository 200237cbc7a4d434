/*
 * Races HTTP probes across all domains of one group and returns the first result that finishes
 * with a positive duration, or null if none does. run starts one async measure per domain, then
 * repeatedly selects whichever pending probe completes next until a winner appears or every probe
 * has reported; probes still running are cancelled afterwards.
 */
package com.net.ping

import com.alvanex.Logger2
import com.c.data.StaticGroupItem
import com.c.data.XuPingStaticResult
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 并发探测同一分组内的所有域名，返回第一个成功的结果
 */
class GroupProbeRunner(
    private val domains: List<StaticGroupItem>,
    private val groupId: String
) {
    suspend fun CoroutineScope.run(): XuPingStaticResult? {
        Logger2.logWithValue(domains.size, "DomainS Ps start - ")
        val deferreds = domains.map { async { measure(it) } }
        val pending = ConcurrentLinkedQueue(deferreds)
        var resultCount = 0
        var winner: XuPingStaticResult? = null
        try {
            // With an empty domain list the loop never runs and null is returned; a failed probe
            // makes select yield null, so the loop keeps waiting on the rest.
            while (winner == null && pending.isNotEmpty() && resultCount < domains.size) {
                winner = select<XuPingStaticResult?> {
                    pending.forEach { d ->
                        d.onAwait { result ->
                            pending.remove(d)
                            resultCount++
                            if (result.duration > 0) result else null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 探测出错时保留当前已得到的结果
        } finally {
            AppUtils.logError("DomainS Ps cs: ${deferreds.size}")
            // Runs even after an exception, so no unfinished probe is left running past the call.
            deferreds.forEach { if (!it.isCompleted) it.cancel() }
        }
        AppUtils.logError("DomainS Ps $groupId end  - ${winner != null}")
        return winner
    }

    private fun measure(item: StaticGroupItem): XuPingStaticResult {
        // Duration is OkHttp's sent-to-received timestamp gap, while -200 marks a non-2xx status
        // and -1000 any thrown error, so only positive values count as success.
        val duration = try {
            val url = item.domain + "/" + item.test.trimStart('/')
            val request = Request.Builder().apply { url(url); get() }.build()
            (SiteConfig.lazyValue.value as OkHttpClient).newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    (response.receivedResponseAtMillis - response.sentRequestAtMillis).toInt()
                } else {
                    -200
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            -1000
        }
        return XuPingStaticResult(item, duration)
    }
}
