package com.velvinia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.V63.Pun;
import com.V63.W5K;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserAvatar;

/**
 * 头像列表项
 */
public abstract class ItemAvatarBinding extends W5K {

    public UserAvatar userAvatar;

    public ItemAvatarBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }


    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The mapper is read but never used; all work goes through the overloads below.
        DataBinderMapperImpl mapper = Pun.m64;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = Pun.m64;
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while item_avatar is a data-binding layout whose generated class
        // extends this one.
        return (ItemAvatarBinding) W5K.DVv(inflater, R.layout.item_avatar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAvatarBinding) W5K.DVv(inflater, R.layout.item_avatar, null, false, component);
    }

    public static ItemAvatarBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = Pun.m64;
        return bind(view, null);
    }

    @Deprecated
    public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view was inflated from another layout.
        return (ItemAvatarBinding) bind(component, view, R.layout.item_avatar);
    }
}
