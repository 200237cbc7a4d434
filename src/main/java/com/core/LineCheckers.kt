/*
 * Three objects wrap line checks behind suspend calls. DohChecker returns pickFastestLine's
 * result. ApiLineChecker reports success when LineRepository.checkLines returns 0. MixLineChecker
 * runs a MixProbeRunner and later reads its results back from SiteConfig.
 */
package com.core

import com.c.data.MixLineItem
import com.net.ping.LineRepository
import com.net.ping.MixProbeRunner
import com.net.ping.SiteConfig
import com.net.ping.pickFastestLine
import kotlinx.coroutines.coroutineScope

/** Fetches the line list through the chosen DoH source; false when no source gave one. */
object DohChecker {
    suspend fun check(useCache: Boolean): Boolean = pickFastestLine(useCache)
}

/** Checks that the applied line's api hosts answer, applying a fresh line when they don't. */
object ApiLineChecker {
    suspend fun check(needCheck: Boolean): Boolean = LineRepository.checkLines(needCheck, true) == 0
}

/** Probes the cached api hosts and the static groups together; items holds the last results. */
object MixLineChecker {

    class Item(val type: String, private val success: Boolean) {
        fun isSuccess(): Boolean = success
    }

    /**
     * Rebuilt on each read from the MixLineItem entries of SiteConfig.sites, so it shows whatever
     * the last probe left there.
     */
    val items: List<Item>
        get() = SiteConfig.sites.filterIsInstance<MixLineItem>().map { Item(it.type, it.isSuccess) }

    suspend fun start() {
        // coroutineScope suspends start until every child coroutine launched in this scope has
        // completed.
        coroutineScope { with(MixProbeRunner()) { run() } }
    }
}
