/*
 * Supplies the CreationExtras used to build a view model: the wrapped producer's extras when it
 * exists and returns non-null, otherwise the host activity's default creation extras.
 */
package com.video.comment;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activityRef;

    public ActivityExtrasProducer(Function0 function0, ComponentActivity activity) {
        super(0);
        this.extrasProducer = function0;
        this.activityRef = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.extrasProducer;
        // Both a null producer, which every caller in CommentDialog passes, and a producer
        // returning null fall back to the activity defaults. Only a non-null result overrides
        // them.
        return (function0 == null || (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) == null) ? this.activityRef.getDefaultViewModelCreationExtras() : defaultViewModelCreationExtras;
    }
}
