/*
 * Supplies the CreationExtras used when an activity's ViewModel is created. An optional producer
 * is asked first, and the activity's default extras are used when there is no producer or when it
 * returns null.
 */
package com.bradanix;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelExtrasProvider extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public ActivityViewModelExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        $extrasProducer = function0;
        $this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = $extrasProducer;
        if (function0 != null) {
            CreationExtras extras = (CreationExtras) function0.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reached when the producer is absent or yields null, so callers always get non-producer
        // extras as a fallback.
        return $this_viewModels.getDefaultViewModelCreationExtras();
    }
}
