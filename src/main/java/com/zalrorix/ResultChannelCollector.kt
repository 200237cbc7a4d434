/*
 * Suspends until one string arrives on the channel and returns it, passed unchanged through
 * ChannelStringPassthrough.
 */
package com.zalrorix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

internal class ResultChannelCollector(private val resultChannel: Channel<String>) {

    suspend fun collect(scope: CoroutineScope): String {
        return select {
            resultChannel.onReceive {
                ChannelStringPassthrough().invoke(it)
            }
        }
    }
}
