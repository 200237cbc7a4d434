package com.bradanix;

import androidx.activity.ComponentActivity;

import com.functions.Function0;
import com.jvm.Lambda;
import com.lannolin.ViewModelStore;

/**
 * Returns the store of the given activity each time it is called.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.hoM();
    }
}
