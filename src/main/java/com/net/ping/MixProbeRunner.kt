/*
 * Probes the cached API endpoints and every static domain group concurrently, then stores each
 * item, flagged with whether its probe succeeded, in SiteConfig.sites. run assembles the check
 * list, starts one async checkItem per entry and waits for all before storing; checkItem does a
 * blocking GET and turns the timing into that flag.
 */
package com.net.ping

import com.alvanex.Logger2
import com.c.data.MixLineItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 混合探测策略：对远程 API + 静态域名列表统一并发探测
 */
class MixProbeRunner {
    suspend fun CoroutineScope.run(): Boolean {
        val sTime = System.currentTimeMillis()
        // API entries are added only when lastCache2 is non-empty, so lastLogic alone is ignored;
        // a base of "x/" gives the check URL "x/heartbeat.check".
        var checkList = if (!CacheSettings.INSTANCE.lastCache2.isNullOrEmpty()) {
            val list: MutableList<MixLineItem> = mutableListOf()
            CacheSettings.INSTANCE.lastCache2?.let {
                list.add(MixLineItem("cache", "api", it, it.trimEnd('/') + "/heartbeat.check"))
            }
            CacheSettings.INSTANCE.lastLogic?.let {
                list.add(MixLineItem("logic", "api", it, it.trimEnd('/') + "/heartbeat.check"))
            }
            list
        } else {
            listOf()
        }
        // Static entries keep their group id, so domain "d" with test "/ping" becomes "d/ping".
        checkList = checkList +
            ConfigStore.INSTANCE.staticDomainList.list.map { group ->
                MixLineItem(
                    group.groupId,
                    "static",
                    group.domain,
                    group.domain + "/" + group.test.trimStart('/')
                )
            }
        AppUtils.logError("mMix start - ${checkList.size}")
        val deferreds = checkList.map { item -> async { checkItem(item) } }
        val results = deferreds.awaitAll()
        // awaitAll keeps input order, so sites lists API entries first, then static groups in
        // config order.
        SiteConfig.sites = results
        AppUtils.logError("mMix rs d = ${System.currentTimeMillis() - sTime} | ${results.size}")
        return false
    }

    private fun checkItem(item: MixLineItem): MixLineItem {
        Logger2.logError("mMix req - start ", item.group)
        val duration = try {
            val request = Request.Builder().apply { url(item.checkUrl); get() }.build()
            val response = (SiteConfig.lazyValue.value as OkHttpClient).newCall(request).execute()
            response.use {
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
        Logger2.logWithValue(duration, "mMix req - end --> ")
        // Only a positive duration counts as success, so -200 (non-2xx) and -1000 (thrown error)
        // both give false; the duration itself is only logged.
        return item.copy(isSuccess = duration > 0)
    }
}
