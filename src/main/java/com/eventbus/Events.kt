/*
 * send forwards a name to EventCenter.send; bus is the one EventBus shared by all callers of this
 * object.
 */
package com.eventbus

import com.obvara.EventCenter

/** Named app events go to the EventCenter; typed events go to the bus's channel for their class. */
object Events {
    @JvmField
    val bus = EventBus()

    @JvmStatic
    fun send(name: String) {
        EventCenter.send(name)
    }
}
