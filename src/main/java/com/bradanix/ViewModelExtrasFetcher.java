/*
 * Supplies CreationExtras for a ViewModel lookup on the captured ComponentActivity. It returns the
 * optional producer's extras, and falls back to the activity's default creation extras when the
 * producer is null or returns null.
 */
package com.bradanix;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasFetcher extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public ViewModelExtrasFetcher(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.$extrasProducer;
        // The producer runs on every invoke and its result is not stored, so a producer that
        // returns null on one call falls back only for that call.
        return (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) ? this.$this_viewModels.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
