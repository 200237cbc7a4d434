/*
 * Checks one domain's heartbeat and sends that domain into the shared channel only when the result
 * is true, so collectors receive just the passing domains.
 */
package com.zalrorix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class DomainSaveTask(
    private val domain: String,
    private val resultChannel: Channel<String>
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            if (PingHelper2.checkHeartbeat(domain) == true) {
                resultChannel.send(domain)
            }
        } catch (e: Exception) {
            // a failed check just leaves the domain out
        }
    }

}
