/*
 * Connects the typed event bus to page callbacks. register observes the SubscribeResult channel
 * through LiveData's owner-bound observe, which stops delivery once the owner is destroyed, and it
 * drops the stale value that observe replays.
 */
package com.obvara

import androidx.lifecycle.LifecycleOwner
import com.c.data.SubscribeResult
import com.eventbus.Events

/**
 * Subscription changes posted by the detail screen (a SubscribeResult on the event bus) reach each
 * page registered here for as long as its lifecycle lives, so the page can reload the blocks it
 * shows. Only results posted after registering are handed on.
 */
object ActivityLifecycle {

    @JvmStatic
    fun register(owner: LifecycleOwner, action: (Any) -> Any?) {
        val channel = Events.bus.channel(SubscribeResult::class.java)
        // LiveData hands a new observer the last value at once; that one is an old change.
        val last = channel.value
        var replaySkipped = last == null
        channel.observe(owner) { event ->
            if (!replaySkipped) {
                replaySkipped = true
                // Only the first delivery is compared with the value held at registration, and by
                // identity. A match is that replay and is dropped.
                if (event === last) return@observe
            }
            action(event)
        }
    }

    /** The same as [register]; EventCenter.shared.observe(owner, action) reads as this. */
    fun observe(owner: LifecycleOwner, action: (Any) -> Any?) = register(owner, action)
}
