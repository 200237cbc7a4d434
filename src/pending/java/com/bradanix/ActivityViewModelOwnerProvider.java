package com.bradanix;

import androidx.activity.ComponentActivity;

/**
 * Supplies the owning activity's result for use as a view-model owner; it is resolved on each
 * call, not captured.
 */
public final class ActivityViewModelOwnerProvider extends com.DK4.My4 implements com.KHg.m64 {
    final ComponentActivity $this_viewModels;

    public ActivityViewModelOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final com.abe.rfN invoke() {
        return this.$this_viewModels.My4();
    }
}
