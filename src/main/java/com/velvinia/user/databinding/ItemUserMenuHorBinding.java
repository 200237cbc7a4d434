/*
 * Base binding for the item_user_menu_hor layout. It exposes a UserMenuItem field and provides
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_user_menu_hor, both bind overloads end in ViewDataBinding.bind with the same
 * layout, and each result is cast to this type.
 */
package com.velvinia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserMenuItem;

/**
 * 用户菜单项 - 横向
 */
public abstract class ItemUserMenuHorBinding extends ViewDataBinding {

    /**
     * The item for the layout; nothing in this class reads or writes it.
     */
    public UserMenuItem userMenuItem;

    public ItemUserMenuHorBinding(Object _bindingComponent, int _localFieldCount, View _root) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @NonNull
    public static ItemUserMenuHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands off to the overload taking a component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemUserMenuHorBinding inflate(@NonNull LayoutInflater inflater) {
        // With one extra argument, this call resolves to the (inflater, component) overload, so
        // the view is created with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemUserMenuHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not an
        // ItemUserMenuHorBinding.
        return (ItemUserMenuHorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_menu_hor, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemUserMenuHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUserMenuHorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_menu_hor, null, false, component);
    }

    public static ItemUserMenuHorBinding bind(@NonNull View view) {
        // The call resolves to the (view, component) overload with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemUserMenuHorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserMenuHorBinding) bind(component, view, R.layout.item_user_menu_hor);
    }
}
