/*
 * Gives back, when called, the default ViewModelProvider.Factory of the activity stored at
 * construction, as a Kotlin no-argument function.
 */
package com.bradanix;

import androidx.activity.ComponentActivity;

public final class ActivityViewModelOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentActivity $this_viewModels;

    public ActivityViewModelOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        // The factory is asked for on each call instead of being cached, so no factory is kept
        // here.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
