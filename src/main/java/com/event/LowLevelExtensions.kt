package com.event

import androidx.lifecycle.LifecycleOwner
import com.obvara.EventCenter

/** Event bus hooks of the screens (EventCenter). */
object LowLevelExtensions {
    /** Runs action with each value posted under name while owner lives. */
    @JvmStatic
    fun trackEvent(owner: LifecycleOwner, name: String, action: (Any?) -> Unit) = EventCenter.observe(owner, name, action)
}
