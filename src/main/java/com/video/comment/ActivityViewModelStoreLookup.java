/*
 * Defers reading a component activity's view-model store until invoke runs, returning whatever
 * store the activity holds at that moment; only the activity reference is kept.
 */
package com.video.comment;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity $this_viewModels;

    public ActivityViewModelStoreLookup(ComponentActivity componentActivity) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
