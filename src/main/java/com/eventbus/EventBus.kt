/*
 * Channels are keyed by Class, so every caller asking for the same class gets the same channel and
 * its events.
 */
package com.eventbus

import java.util.concurrent.ConcurrentHashMap

/** One channel per event class, made when a screen first asks for it. */
class EventBus {
    @JvmField
    val channelsLazy: Lazy<ConcurrentHashMap<Any, Any>> = lazy { ConcurrentHashMap<Any, Any>() }

    fun channel(type: Class<*>): EventChannel =
        channelsLazy.value.getOrPut(type) { EventChannel() } as EventChannel
}
