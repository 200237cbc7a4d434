/*
 * Abstract data-binding holder for the item_vod5 layout that carries one Vod5 value and declares
 * no view fields of its own. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout, and both bind overloads end in ViewDataBinding.bind on a view that already exists.
 * Each passes the optional binding component through, null when none is given, and casts the
 * result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod5;

public abstract class ItemVod5Binding extends ViewDataBinding {
    /**
     * Nothing in this class reads this value or copies it into a view.
     */
    public Vod5 vod;

    /**
     * The arguments are reordered for the superclass: i becomes ViewDataBinding's local field
     * count and obj the binding component.
     */
    public ItemVod5Binding(Object obj, int i, View view) {
        super(obj, view, i);
    }

    @NonNull
    public static ItemVod5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // This inflates through the overload that takes a null component.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ItemVod5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the new root is added to viewGroup; when false, viewGroup
        // only supplies layout parameters and the view stays detached.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static ItemVod5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemVod5Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod5, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static ItemVod5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemVod5Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod5, null, false, obj);
    }

    public static ItemVod5Binding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemVod5Binding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemVod5Binding) ViewDataBinding.bind(obj, view, R.layout.item_vod5);
    }
}
