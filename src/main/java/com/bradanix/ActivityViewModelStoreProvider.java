/*
 * Gives back, when called, the ViewModelStore of the activity stored at construction, as a Kotlin
 * no-argument function.
 */
package com.bradanix;

import androidx.activity.ComponentActivity;

public final class ActivityViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentActivity $this_viewModels;

    public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        // The store is looked up on each call and not kept here.
        return this.$this_viewModels.getViewModelStore();
    }
}
