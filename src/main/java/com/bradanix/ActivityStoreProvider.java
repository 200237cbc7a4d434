/*
 * Gives a ViewModelLazy the activity's ViewModelStore on demand, so the resolved model lives in
 * that activity's store and is reused there.
 */
package com.bradanix;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ActivityStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // No caching: every invoke asks the activity for its store again.
        return activity.getViewModelStore();
    }
}
