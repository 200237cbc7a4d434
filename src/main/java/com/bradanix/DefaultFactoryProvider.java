/*
 * Supplies the default ViewModelProvider.Factory of the captured ComponentActivity, reading it
 * again on each invoke; the 0 passed to Lambda is the arity of this no-argument invoke.
 */
package com.bradanix;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider.Factory;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
