/*
 * Keeps a domain only when its heartbeat check returns true, sending it on the shared channel; any
 * exception from the check or the send is swallowed.
 */
package com.net.ping

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class DomainValidator(
    private val domain: String,
    private val resultChannel: Channel<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val ok = LineRepository.fetchHeartbeat(domain)
            if (ok) {
                resultChannel.send(domain)
            }
        } catch (e: Exception) {
            // 验证失败，忽略
        }
    }
}
