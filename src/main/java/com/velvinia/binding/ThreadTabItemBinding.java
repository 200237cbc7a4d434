/*
 * Declares the TagTab variable for R.layout.item_thread_tab and offers static inflate and bind
 * entry points, all routed through ViewDataBinding with that layout. The overloads without a
 * bindingComponent argument pass null for it. Each method casts the binding the runtime returns
 * for the layout to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.data.TagTab;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;

public abstract class ThreadTabItemBinding extends ViewDataBinding {
    /**
     * Declared here, but no method in this class reads or writes it.
     */
    public TagTab mTagTab;

    public ThreadTabItemBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ThreadTabItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the (LayoutInflater, Object) overload with a null component, so the view is
        // inflated with no parent and not attached.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ThreadTabItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ThreadTabItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ThreadTabItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_thread_tab, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ThreadTabItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        return (ThreadTabItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_thread_tab, null, false, bindingComponent);
    }

    public static ThreadTabItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ThreadTabItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ThreadTabItemBinding)bind(bindingComponent, view, R.layout.item_thread_tab);
    }
}
