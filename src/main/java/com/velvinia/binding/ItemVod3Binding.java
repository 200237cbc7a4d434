/*
 * Abstract data-binding base for the item_vod3 layout. Every static inflate and bind helper ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result. mVod holds the Vod3 that a concrete subclass binds.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod3;

public abstract class ItemVod3Binding extends ViewDataBinding {



        public Vod3 mVod;
    public ItemVod3Binding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemVod3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemVod3Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent; the two-argument overload then supplies attachToRoot false
        // and a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVod3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding produced for item_vod3 extends this class; a binding
        // of any other type throws ClassCastException here.
        return (ItemVod3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVod3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVod3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod3, null, false, component);
    }

    public static ItemVod3Binding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemVod3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVod3Binding) ViewDataBinding.bind(component, view, R.layout.item_vod3);
    }
}
