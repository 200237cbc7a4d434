package com.bradanix;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lannolin.ViewModelProviderFactory;

/**
 * Supplies the activity's default view model factory, so no custom factory is used.
 */
public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProviderFactory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
