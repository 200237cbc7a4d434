/*
 * Defers fetching a component activity's default view-model provider factory until invoke runs, so
 * the factory comes from the activity at call time, not at construction.
 */
package com.video.comment;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider.Factory;

public final class ActivityDefaultFactoryLookup extends Lambda<Factory> implements Function0<Factory> {
    final ComponentActivity $this_viewModels;

    public ActivityDefaultFactoryLookup(ComponentActivity componentActivity) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
