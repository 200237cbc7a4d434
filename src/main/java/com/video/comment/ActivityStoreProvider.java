/*
 * Hands a view-model lazy the host activity's ViewModelStore, so view models created through it
 * are shared with other users of that activity's store.
 */
package com.video.comment;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activityRef;

    public ActivityStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activityRef = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is read on each call, not captured at construction.
        return this.activityRef.getViewModelStore();
    }
}
