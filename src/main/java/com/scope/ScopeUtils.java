/*
 * Static Java bridge to the lifecycle-ktx extension that returns the same scope
 * owner.lifecycleScope gives Kotlin code; the class has no instances.
 */
package com.scope;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** The scope of a screen: its work ends when the screen is destroyed. */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
