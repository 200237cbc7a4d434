/*
 * Keeps line and domain state in CacheSettings and the networking around it. Encoded lines pass
 * from Base64 through NativeUtil.decode to comma parsing, and applyLineUrls, also called by
 * pickFastestLine, writes a chosen LineItem to CacheSettings. checkLines combines PingInitChecker
 * with pickFastestLine, and okHttpClient must be assigned before fetchHeartbeat runs.
 */
package com.net.ping

import android.util.Base64
import com.alvanex.Logger2
import com.setup.RepositorySetup
import com.c.NativeUtil
import com.c.data.DomainSets
import com.c.data.DomainTxtItem
import com.c.data.DomainTxtList
import com.c.data.LineItem
import com.melsatia.DispatchFunction2
import com.zalrorix.ContinuationCallback
import com.zalrorix.ResultChannelCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds

object LineRepository {

    var firstLoad = true
    lateinit var okHttpClient: OkHttpClient
    var retryBlock: Function2<*, *, *>? = DispatchFunction2(24)
    var cachedHost: String? = null
    var cachedLines: String? = null
    init {

        // Runs once, on the object's first access, before any member is used.
        RepositorySetup()
    }

    /**
     * 解码并解析字符串为 LineItem。
     * 流程：Base64 解码 → Native 解码字节数组 → 逗号分隔字段解析
     */
    fun decodeLineItem(encoded: String): LineItem? {
        // Any exception from decoding or parsing is logged and becomes null, the same result as
        // empty input or a null native result.
        return try {
            if (encoded.isEmpty()) return null

            val raw = Base64.decode(encoded.toByteArray(), Base64.NO_WRAP)
            val decoded = NativeUtil.decode(raw) ?: return null
            parseLineItem(String(decoded))
        } catch (e: Exception) {
            Logger2.logWarn("Line ======>>>>>>  code err ", e.message)
            null
        }
    }

    fun parseLineItem(rawData: String): LineItem? {
        if (rawData.isEmpty()) return null

        val fields = rawData.split(",")
        // At least four fields are needed and extras are ignored: "a,b,c" gives null, while empty
        // fields such as "1,,," still count.
        return if (fields.size >= 4) {
            LineItem(fields[0], fields[1], fields[2], fields[3])
        } else null
    }

    /**
     * 将选中线路的域名应用到所有缓存字段，统一在此处拼接 "https://" 前缀。
     */
    fun applyLineUrls(line: LineItem) {
        CacheSettings.INSTANCE.lastLineId = line.id
        if (line.cache.isNotEmpty()) CacheSettings.INSTANCE.lastCache = "https://${line.cache}"
        if (line.logic.isNotEmpty()) CacheSettings.INSTANCE.lastLogic = "https://${line.logic}"
    }
    suspend fun fetchHeartbeat(domain: String): Boolean = suspendCoroutine { cont ->
        val host = domain.trimEnd('/')
        // Trailing slashes are trimmed, so a domain ending in '/' still gets exactly one slash
        // before heartbeat.check.
        val url = "$host/heartbeat.check"
        val builder = Request.Builder()
        builder.url(url)
        builder.get()
        val request: Request = builder.build()
        okHttpClient.newCall(request).enqueue(ContinuationCallback(cont, 1))
    }

    /**
     * Makes sure a line that answers is applied. Returns 0 when one is, -1 when no DOH source gave
     * a line list (the caller asks for another DOH), and 1 when lines exist but the applied one
     * does not answer (the caller lets the user pick a line). needCheck refetches the line list
     * even when one is cached; pingLine false accepts the applied line without pinging it.
     */
    suspend fun checkLines(needCheck: Boolean, pingLine: Boolean): Int = coroutineScope {
        // With needCheck false, the applied line is tried first and pickFastestLine may reuse the
        // cached list. With needCheck true, that check is skipped and the list is always
        // refetched.
        if (!needCheck && PingInitChecker(false)(this)) return@coroutineScope 0
        if (!pickFastestLine(!needCheck)) return@coroutineScope -1
        if (!pingLine || PingInitChecker(needCheck)(this)) 0 else 1
    }

    fun findSelectedLine(): LineItem? {
        val lines = CacheSettings.INSTANCE.lineList.list
        val lastId = CacheSettings.INSTANCE.lastLineId
        if (lines.isEmpty() || lastId.isNullOrEmpty()) {
            return null
        }
        return lines.find { it.id == lastId }
    }

    fun loadDomainList(): List<DomainTxtItem> {
        // With a non-empty remote list, calls alternate remote, local, remote and so on. With no
        // remote list, local is returned and firstLoad stays true.
        return if (CacheSettings.INSTANCE.txtRemote.list.isNotEmpty()&&firstLoad) {
            firstLoad=false
            CacheSettings.INSTANCE.txtRemote.list
        } else {
            firstLoad=true
            CacheSettings.INSTANCE.txtLocal.list
        }
    }
    @JvmStatic
    fun saveDomainSets(domains: List<DomainTxtItem>, sets: DomainSets) {
        CacheSettings.INSTANCE.txtRemote = DomainTxtList(domains)
        CacheSettings.INSTANCE.sbGame = sets.game

        // An existing lastGame is kept even if the new set lacks it. It is filled from the first
        // entry only when empty.
        if (CacheSettings.INSTANCE.lastGame.isNullOrEmpty() && sets.game.isNotEmpty()){
            CacheSettings.INSTANCE.lastGame = sets.game.first()
        }
    }
    suspend fun pingAllWithTimeout(domains: List<String>): String? {

        // Unbuffered, so any sender suspends until the collector receives.
        val channel = Channel<String>()
        return (withTimeout(3.seconds) {
            // Jobs run in a separate IO scope, not as children of the timeout block, so the
            // finally below must cancel them. A timeout throws TimeoutCancellationException to the
            // caller.
            val jobs = domains.map { domain -> CoroutineScope(Dispatchers.IO).launch { DomainValidator(domain, channel)(this) } }
            try {
                ResultChannelCollector(channel).collect(this)
            } finally {
                jobs.forEach { it.cancel() }
            }
        })
    }

}
