/*
 * Reads line and domain data from preferences and probes hosts over the network. Stored lines
 * become https URLs, and a chosen logic URL is saved and matched to a line id. Domain lists come
 * from a cached remote or local copy. Probing starts one IO task per domain, all feeding one
 * channel, which a collector reads under a three second timeout.
 */
package com.zalrorix

import android.util.Base64
import com.melsatia.ResultCallback as RequestCallback
import com.melsatia.ResultCallback
import com.velvinia.callbacks.ObjectFactory
import com.c.NativeUtil as NativeHenUtil
import com.lornelix.common.data.HenConfig
import com.lornelix.common.data.HenDomainTxtItem
import com.lornelix.common.data.HenDomainTxtList
import com.lornelix.common.data.HenLineItem
import com.lornelix.common.data.HenLineList
import com.http.ApiRequest
import com.net.ping.AppUtils
import com.platform.DefaultPlatform
import com.text.TextSplitter
import com.pridalio.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.serializer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds

/**
 * Domain ping helper: config fetch, line selection and domain probing.
 */
object PingHelper2 {

    var debugLogger: DefaultPlatform? = null
    /**
     * When false, getDomainTxtList ignores the remote cached list and returns the local one.
     */
    var useRemoteTxt = true

    /**
     * Runs on the main dispatcher with a supervisor job, so one failing child does not cancel its
     * siblings.
     */
    val scope: CoroutineScope = MainScope()

    val apiClient = lazy(ObjectFactory(5))

    val heartbeatClient = lazy(ObjectFactory(6))

    val retryPolicy = ResultCallback(2)

    fun getLineUrls(): ArrayList<String> =
        getLineList().mapTo(ArrayList()) { "https://${it.logic.trimEnd('/')}" }

    fun getLineList(): List<HenLineItem> =
        (PrefsHolder.getPrefs().get("mLineList", HenLineList(), HenLineList::class) as HenLineList).list

    /**
     * Returns the stored last logic split into non-empty parts, or an empty list when nothing is
     * stored.
     */
    fun lastLogicDomains(): List<String> {
        val last = PrefsHolder.getPrefs().get("mLastLogic", "", null) as String
        return if (last.isEmpty()) emptyList()
        else TextSplitter.split(PrefsHolder.getPrefs().get("mLastLogic", "", null) as String).filter { it.isNotEmpty() }
    }

    /**
     * Builds a GET for the heartbeat path and suspends until the callback resumes the
     * continuation; trimming makes "x/" and "x" hit the same endpoint.
     */
    suspend fun checkHeartbeat(url: String): Any {
        val client = apiClient.value as OkHttpClient
        val endPoint = "${url.trimEnd('/')}/cache/heartbeat.check"
        val req = Request.Builder()
        req.url(endPoint)
        req.get()
        val request = req.build()
        return suspendCoroutine { cont ->
            client.newCall(request).enqueue(ContinuationCallback(cont, 0))
        }
    }

    /**
     * A config request starts only on success, while the error log is written for both outcomes
     * whenever debugLogger is set.
     */
    fun reportResult(logic: String, isSuccess: Boolean) {
        if (isSuccess) {
            val postRequest = ApiRequest("GET", "https://api.service.example/cache/config.capi", serializer<HenConfig>())
            postRequest.onSuccess = RequestCallback(12)
            postRequest.onError = RequestCallback(13)
            postRequest.start()
        }
        debugLogger?.let {
            AppUtils.logError("isSuccess=$isSuccess --- $logic")
        }
    }

    /**
     * The native-decoded text must hold at least three comma-separated fields. Extra fields are
     * dropped, and empty, short or failing input yields null.
     */
    fun decodeLine(raw: String): HenLineItem? {
        if (raw.isEmpty()) return null
        return try {
            val encoded = raw.toByteArray(Charsets.UTF_8)
            val decodedBytes = NativeHenUtil.decode(Base64.decode(encoded, 2)) ?: return null
            val decoded = String(decodedBytes, Charsets.UTF_8)
            if (decoded.isEmpty()) return null
            val parts = decoded.split(",")
            if (parts.size >= 3) {
                HenLineItem(parts[0], parts[1], parts[2])
            } else null
        } catch (e: Exception) {
            ToastUtil.log("eLine ======>>>>>>  code err ${e.message}")
            null
        }
    }

    /**
     * Prefers the remote cached list, falling back to the local one when the remote list is empty
     * or useRemoteTxt is false.
     */
    fun getDomainTxtList(): List<HenDomainTxtItem> {
        val cachedList =
            (PrefsHolder.getPrefs().get("mTxtRemote", HenDomainTxtList(), HenDomainTxtList::class) as HenDomainTxtList).list
        return if (cachedList.isEmpty() || !useRemoteTxt)
            (PrefsHolder.getPrefs().get("mTxtLocal", HenDomainTxtList(), HenDomainTxtList::class) as HenDomainTxtList).list
        else
            (PrefsHolder.getPrefs().get("mTxtRemote", HenDomainTxtList(), HenDomainTxtList::class) as HenDomainTxtList).list
    }

    /**
     * Logic must parse as an http or https URL, since toHttpUrl throws otherwise; only its host is
     * compared with each line's logic.
     */
    fun selectLine(logic: String) {
        if (logic.isNotEmpty()) {
            PrefsHolder.getPrefs().put(logic, "mLastLogic")
        }
        val activeLine = logic.toHttpUrl()
        val matchedLine = getLineList().firstOrNull { line -> line.logic == activeLine.host }
        matchedLine?.let {
            PrefsHolder.getPrefs().put(it.id, "mLastLineId")
            ToastUtil.log("eLine ======>>>>>> lastLineUrl = ${it.id}")
        }
    }

    /**
     * Each task writes into a shared rendezvous channel; the finally block cancels every task
     * whether collection succeeds, fails or times out.
     */
    suspend fun pingDomains(domains: List<String>): String {
        val channel = Channel<String>()
        val pingTasks = domains.mapTo(mutableListOf()) { domain ->
            CoroutineScope(Dispatchers.IO).launch { DomainSaveTask(domain, channel).run { invoke() } }
        }
        return try {
            // On expiry withTimeout throws, so callers get a cancellation exception instead of a
            // value.
            withTimeout(3.seconds) { ResultChannelCollector(channel).collect(this) }
        } finally {
            pingTasks.forEach { it.cancel() }
        }
    }

    /**
     * Constructs the line fetcher on the IO dispatcher, keeping its constructor's work off the
     * main thread.
     */
    suspend fun fetchConfig() =
        withContext(Dispatchers.IO) { DnsLineFetcher() }
}
