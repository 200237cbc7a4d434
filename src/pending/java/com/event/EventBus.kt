package com.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * App-wide events between screens: a screen posts an event by key (history added, subscribe
 * clicked), and every live screen observing that key gets it on the main thread. Observers are
 * dropped when their owner is destroyed; an event posted with no observer is not kept.
 */
object EventBus {

    /** One stream of events and the observers of it; an observer gets the posted value. */
    class Channel {
        private val observers = ArrayList<(Any?) -> Any?>()

        fun observe(owner: LifecycleOwner, callback: (Nothing) -> Any?) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            @Suppress("UNCHECKED_CAST")
            val observer = callback as (Any?) -> Any?
            observers.add(observer)
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    observers.remove(observer)
                }
            })
        }

        fun post(value: Any?) {
            mainHandler.post { observers.toList().forEach { it(value) } }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val channels = HashMap<String, Channel>()

    /** The key-less stream (subscribe results). */
    @JvmField
    val shared = Channel()

    private fun channel(key: String): Channel = channels.getOrPut(key) { Channel() }

    @JvmStatic
    fun observe(owner: LifecycleOwner, key: String, observer: (Nothing) -> Any?) = channel(key).observe(owner, observer)

    @JvmStatic
    fun observe(owner: LifecycleOwner, observer: (Nothing) -> Any?) = shared.observe(owner, observer)

    @JvmStatic
    fun post(key: String) = channel(key).post(null)
}
