/*
 * Ensures CacheSettings holds a line list. With useCache and a non-empty cached list it returns at
 * once. Otherwise it fetches ResponseLines on IO, keeps those with a non-negative duration and
 * data, stores the largest list and applies one of its lines.
 */
package com.net.ping

import android.os.Build
import com.alvanex.Logger2
import com.c.data.LineItem
import com.c.data.LineList
import com.c.data.ResponseLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从多条线路中选择数据最多的一条，并应用到CacheSettings
 * @return false if no valid line is available
 */
suspend fun pickFastestLine(useCache: Boolean): Boolean {
    val cachedLines = CacheSettings.INSTANCE.lineList.list
    Logger2.logCount(cachedLines.size, "Line ======>>>>>> lines = ")

    if (useCache && cachedLines.isNotEmpty()) {
        return true
    }

    // API 26+ with a dohId other than tx, ali or quad9 uses FetchLinesFallback. Older devices and
    // those three use DnsLineFetcher.
    val allLines: List<ResponseLine> = if (Build.VERSION.SDK_INT >= 26 && AppConfigStore.INSTANCE.dohId !in listOf(
            "tx", "ali", "quad9"
        )
    ) {
        withContext(Dispatchers.IO) { FetchLinesFallback() }
    } else {
        withContext(Dispatchers.IO) { with(DnsLineFetcher()) { fetch() } }
    }

    val validLines = allLines.filter { it.duration >= 0 && it.data.isNotEmpty() }

    AppUtils.logError("Line ======>>>>>> list - ${allLines.size} -> ${validLines.size}")

    if (validLines.isEmpty()) return false

    // Chosen by entry count, not duration. Ties keep the earliest, so sizes 3, 5, 5 pick the first
    // 5.
    val fastest = validLines.maxByOrNull { it.data.size }
    if (fastest != null) {
        AppUtils.logError("Line ======>>>>>> min - ${fastest.duration}")
        CacheSettings.INSTANCE.lastTxtDomain = fastest.domain
        CacheSettings.INSTANCE.lineList = LineList(fastest.data)

        // 应用线路
        val previousId = CacheSettings.INSTANCE.lastLineId?.takeIf { it.isNotEmpty() }
        val selected = previousId?.let { prev ->
            fastest.data.find { it.id == prev }
        } ?: fastest.data.firstOrNull()

        selected?.let { LineRepository.applyLineUrls(it) }
    }

    return true
}
