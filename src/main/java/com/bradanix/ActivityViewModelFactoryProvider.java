/*
 * Supplies the activity's default ViewModelProvider.Factory on demand. CommentReplyDialog pairs
 * one instance with each ViewModelLazy it builds, alongside a store supplier and an extras
 * provider.
 */
package com.bradanix;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
