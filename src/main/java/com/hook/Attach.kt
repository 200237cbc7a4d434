/*
 * Keeps a stopped flag per call; a start that was not preceded by a stop does nothing.
 */
package com.hook

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs action each time owner comes back to the front after it was stopped. */
fun attach(owner: LifecycleOwner, action: () -> Unit) {
    // Adding the observer replays events up to the current state, and since stopped is still
    // false, the action never runs at attach time.
    var stopped = false
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> stopped = true
            Lifecycle.Event.ON_START -> if (stopped) {
                stopped = false
                action()
            }
            else -> {}
        }
    })
}
