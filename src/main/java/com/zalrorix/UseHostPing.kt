/*
 * Delegates to pingDomains, racing the hosts under its three second timeout.
 */
package com.zalrorix

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.useHostPing(useHost: List<String>): String =
    PingHelper2.pingDomains(useHost)
