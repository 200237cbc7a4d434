/*
 * Extension form of EventCenter.observe with this owner as receiver; each value goes to action
 * unchanged.
 */
package com.event

import androidx.lifecycle.LifecycleOwner
import com.obvara.EventCenter

/** Runs action with each value posted under name while this owner lives. */
fun LifecycleOwner.observeEvent(name: String, action: (Any?) -> Unit) {
    EventCenter.observe(this, name) { action(it) }
}
