/*
 * Creates or attaches a data-binding object for the item_user_menu layout and carries the
 * UserMenuItem the row displays. The inflate and bind overloads that take no component pass null
 * to their deprecated twins. Only those twins call ViewDataBinding with the item_user_menu layout
 * id.
 */
package com.velvinia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserMenuItem;
import androidx.databinding.ViewDataBinding;

public abstract class UserMenuItemBinding extends ViewDataBinding {

    @NonNull
    public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is null.
        // Delegates with a null component to the deprecated overload, which inflates with no
        // parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static UserMenuItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return (UserMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_menu, null, false, component);
    }

    @NonNull
    public static UserMenuItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Keeps the caller's parent and attach flag; only the component defaults to null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static UserMenuItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // When attachToRoot is true, the view is added to root during inflation. With a null root,
        // the flag has no parent to attach to.
        return (UserMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_menu, root, attachToRoot, component);
    }

    public static UserMenuItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static UserMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_user_menu, and the result is cast to this
        // abstract type.
        return (UserMenuItemBinding) ViewDataBinding.bind(component, view, R.layout.item_user_menu);
    }

    /**
     * Public and mutable with no setter here, so reads and writes go straight to the field.
     */
    public UserMenuItem userMenuItem;

    public UserMenuItemBinding(Object component, int localFieldCount, View view) {
        super(component, view, localFieldCount);
    }
}
