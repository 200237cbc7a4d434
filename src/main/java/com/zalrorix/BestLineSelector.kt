/*
 * Chooses a server line list and saves it, with the line to use, in preferences. It returns false
 * only when no source yields a usable list. select reuses cached lines when allowed. Otherwise it
 * fetches from the config source and the DNS TXT source (DnsTxtFetcher), keeps usable responses,
 * takes the one with the most lines, then stores its domain, list, line id and logic URL.
 */
package com.zalrorix

import android.os.Build
import com.lornelix.common.data.HenLineList
import com.lornelix.common.data.HenResponseLine
import com.pridalio.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BestLineSelector(private val useCache: Boolean) {

    suspend fun select(scope: CoroutineScope): Boolean {
        val lines = PingHelper2.getLineList()
        ToastUtil.log("eLine ======>>>>>> lines = ${lines.size}")
        // With caching on, any stored line list ends the call as a success before any network
        // work.
        if (useCache && lines.isNotEmpty()) return true

        // Below API 26 only the config source is tried, with no fallback.
        val valid: List<HenResponseLine> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A random pick decides which source is tried first; the other one is the fallback
            val configFirst = listOf(true, false).random()
            val primary: List<HenResponseLine> = if (configFirst) {
                PingHelper2.fetchConfig()
            } else {
                withContext(Dispatchers.IO) { DnsTxtFetcher().fetch(this) }
            }
            // Failed DNS lookups carry negative durations (-1, -100, -200), so this filter drops
            // them along with responses that have no lines.
            val filtered = primary.filter { it.duration >= 0 && it.data.isNotEmpty() }
            ToastUtil.log("eLine ======>>>>>> list1 - ${primary.size} -> ${filtered.size}")
            if (filtered.isNotEmpty()) {
                filtered
            } else {
                val secondary: List<HenResponseLine> = if (configFirst) {
                    withContext(Dispatchers.IO) { DnsTxtFetcher().fetch(this) }
                } else {
                    PingHelper2.fetchConfig()
                }
                val secondaryFiltered = secondary.filter { it.duration >= 0 && it.data.isNotEmpty() }
                ToastUtil.log("eLine ======>>>>>> list2 - ${secondary.size} -> ${secondaryFiltered.size}")
                secondaryFiltered
            }
        } else {
            val configs = PingHelper2.fetchConfig()
            val filtered = configs.filter { it.duration >= 0 && it.data.isNotEmpty() }
            ToastUtil.log("eLine ======>>>>>> list3 - ${configs.size} -> ${filtered.size}")
            filtered
        }

        if (valid.isEmpty()) return false

        // min holds the response with the most lines; with sizes 3 and 5 the 5-line response is
        // kept.
        val min = valid.maxByOrNull { it.data.size }
        if (min != null) {
            ToastUtil.log("eLine ======>>>>>> min - ${min.duration}")
            PrefsHolder.getPrefs().put(min.domain, "mLastTxtDomain")
            PrefsHolder.getPrefs().put(HenLineList(min.data), "mLineList")

            val lastLineId = PrefsHolder.getPrefs().get("mLastLineId", "", null) as String

            // The previously used line is kept when it is still in the new list. With last id "b"
            // and lines [a, b] it stays b; with "c" it falls back to a.
            val nextLine = when {
                lastLineId.isEmpty() -> {
                    min.data.firstOrNull()
                }
                else -> {
                    min.data.firstOrNull { it.id == lastLineId }
                        ?: min.data.firstOrNull()
                }
            }

            if (nextLine != null) {
                PrefsHolder.getPrefs().put(nextLine.id, "mLastLineId")
                if (nextLine.logic.isNotEmpty()) {
                    PrefsHolder.getPrefs().put("https://" + nextLine.logic.trimEnd('/'), "mLastLogic")
                }
            }
        }
        return true
    }
}
