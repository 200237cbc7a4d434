package com.scopes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** Coroutine scopes of the app's screens. */
object FlowUtils {
    /** The scope that is cancelled when [owner] is destroyed. */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
