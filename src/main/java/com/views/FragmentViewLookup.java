/*
 * Zero-argument Kotlin lambda that finds a view by id in the fragment's view on each invoke;
 * requireView throws IllegalStateException while the fragment has no view.
 */
package com.views;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentViewLookup extends Lambda implements Function0 {

    final androidx.fragment.app.Fragment fragment;

    final int viewId;

    public FragmentViewLookup(androidx.fragment.app.Fragment fragment, final int viewId) {
        super(0);
        this.fragment = fragment;
        this.viewId = viewId;
    }

    @Override
    public final View invoke() {
        return this.fragment.requireView().findViewById(this.viewId);
    }
}
