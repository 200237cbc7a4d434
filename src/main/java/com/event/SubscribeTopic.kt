/*
 * The cast to T is unchecked and erased, so a value of another type fails only where action uses
 * it.
 */
package com.event

import androidx.lifecycle.LifecycleOwner
import com.obvara.EventCenter

/** Runs action with each value posted under topic while this owner lives. */
@Suppress("UNCHECKED_CAST")
fun <T> LifecycleOwner.subscribeTopic(topic: String, action: (T) -> Unit) {
    EventCenter.observe(this, topic) { action(it as T) }
}
