/*
 * Runs pickFastestLine(true) on the IO dispatcher and ignores its result, suspending until it
 * finishes.
 */
package com.app.startup

import com.net.ping.LineRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.routePrefetch() {
    withContext(Dispatchers.IO) {
        com.net.ping.pickFastestLine(true)
    }
}
