/*
 * Base binding for the item_avatar layout. It exposes a UserAvatar field and provides static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_avatar, both bind overloads end in ViewDataBinding.bind with that layout, and each
 * result is cast to this type.
 */
package com.velvinia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserAvatar;

/**
 * 头像列表项
 */
public abstract class ItemAvatarBinding extends ViewDataBinding {

    /**
     * The item for the layout; nothing in this class reads or writes it.
     */
    public UserAvatar userAvatar;

    public ItemAvatarBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
    }


    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // All work goes through the overloads below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // With one extra argument, this call resolves to the (inflater, component) overload, so
        // the view is created with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not an
        // ItemAvatarBinding.
        return (ItemAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_avatar, null, false, component);
    }

    public static ItemAvatarBinding bind(@NonNull View view) {
        // The call resolves to the (view, component) overload with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAvatarBinding) bind(component, view, R.layout.item_avatar);
    }
}
