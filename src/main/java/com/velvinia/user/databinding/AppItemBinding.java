/*
 * Creates or attaches a data-binding object for the item_app layout, either by inflating that
 * layout or by wrapping a view already inflated from it, and carries the AppItem the item shows.
 * Each non-deprecated entry point forwards with a null component to its deprecated twin, and only
 * those twins reach ViewDataBinding.
 */
package com.velvinia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.data.AppItem;
import com.solrenix.film.user.R;
import androidx.databinding.ViewDataBinding;

public abstract class AppItemBinding extends ViewDataBinding {

    @NonNull
    public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null.
        // Delegates with a null component, so every call through here takes the component-less
        // path of the deprecated overload.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static AppItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // With a null parent and attachToRoot false, the returned root view is left detached for
        // the caller to add.
        return (AppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app, null, false, component);
    }

    @NonNull
    public static AppItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AppItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (AppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app, root, attachToRoot, component);
    }

    public static AppItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static AppItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_app, and the result is cast to this abstract type.
        return (AppItemBinding) ViewDataBinding.bind(component, view, R.layout.item_app);
    }

    /**
     * Public and mutable, and the class declares no setter, so reads and writes go straight to the
     * field.
     */
    public AppItem appItem;

    public AppItemBinding(Object component, int localFieldCount, View view) {
        // The super call takes view before localFieldCount, the reverse of this constructor's
        // parameter order.
        super(component, view, localFieldCount);
    }
}
