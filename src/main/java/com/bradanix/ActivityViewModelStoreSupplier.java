/*
 * Returns the captured activity's ViewModelStore each time it is invoked; it keeps only the
 * activity, so every call looks the store up again.
 */
package com.bradanix;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ActivityViewModelStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        $this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return $this_viewModels.getViewModelStore();
    }
}
