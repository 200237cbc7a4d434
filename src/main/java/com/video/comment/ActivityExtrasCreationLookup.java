/*
 * Lazily settles which creation extras a view model for the activity is built with. The optional
 * producer is asked first on every invoke, and the activity's default creation extras fill in
 * otherwise.
 */
package com.video.comment;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityExtrasCreationLookup extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * May be null; a null producer means the activity's defaults are used on every call.
     */
    final Function0<CreationExtras> $extrasProducer;
    final ComponentActivity $this_viewModels;

    public ActivityExtrasCreationLookup(Function0<CreationExtras> function0, ComponentActivity componentActivity) {
        super(0);
        this.$extrasProducer = function0;
        this.$this_viewModels = componentActivity;
    }

    // Uses the producer's extras when it gives any, else the activity's defaults.
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0<CreationExtras> function0 = this.$extrasProducer;
        // The producer runs afresh on each call and its result is not kept, so two calls can
        // return different extras.
        return (function0 == null || (extras = function0.invoke()) == null) ? this.$this_viewModels.getDefaultViewModelCreationExtras() : extras;
    }
}
