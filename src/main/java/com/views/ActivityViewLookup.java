/*
 * Zero-argument Kotlin lambda that calls findViewById on the captured activity each time it is
 * invoked, so the result follows the current content view and is null when no view has the id.
 */
package com.views;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Looks up a view by id in the given activity.
 */
public final class ActivityViewLookup extends Lambda implements Function0 {

    final Activity $this$findViewById;

    final int viewId;

    public ActivityViewLookup(Activity $this$viewById,  final int viewId) {
        super(0);
        this.$this$findViewById = $this$viewById;
        this.viewId = viewId;
    }

    @Override
    public final View invoke() {
        return this.$this$findViewById.findViewById(this.viewId);
    }
}
