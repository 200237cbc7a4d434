/*
 * Java-callable access to an owner's lifecycleScope, which is cancelled when its lifecycle is
 * destroyed.
 */
package com.scope

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object LifecycleScopes {
    @JvmStatic
    fun of(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
