package com.bradanix;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's result used as a view-model store, looked up on every call.
 */
public final class ActivityViewModelStoreProvider extends com.DK4.My4 implements com.KHg.m64 {
    final ComponentActivity $this_viewModels;

    public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final com.abe.fWa invoke() {
        return this.$this_viewModels.hoM();
    }
}
