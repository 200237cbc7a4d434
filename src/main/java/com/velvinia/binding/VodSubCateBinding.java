package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

/** Binding for the vod sub-category item layout. */
public abstract class VodSubCateBinding extends androidx.databinding.ViewDataBinding {

    public VodCommon vodCommon;

    /** Binds the inflated root view with the default component. */
    public static VodSubCateBinding bind(@NonNull View root) {
        return bind(root, null);
    }

    /** Inflates the layout into {@code parent} with the default component. */
    @NonNull
    public static VodSubCateBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /** Binds the inflated root view with the given component. */
    @Deprecated
    public static VodSubCateBinding bind(@NonNull View root,
                                         @Nullable Object component) {
        // Returns whatever binding the layout maps to, cast to this type; a different layout fails
        // with ClassCastException.
        return (VodSubCateBinding) androidx.databinding.ViewDataBinding.bind(component,
                root,
                R.layout.item_vod_sub_cate12);
    }

    /** Inflates the layout into {@code parent} with the given component. */
    @Deprecated
    @NonNull
    public static VodSubCateBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToRoot,
                                            @Nullable Object component) {
        // Passing a null parent with attachToRoot true has no parent to attach to.
        return (VodSubCateBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.item_vod_sub_cate12,
                parent,
                attachToRoot,
                component);
    }

    /** Inflates the layout without a parent, with the default component. */
    @NonNull
    public static VodSubCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /** Inflates the layout without a parent, with the given component. */
    @Deprecated
    @NonNull
    public static VodSubCateBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return (VodSubCateBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.item_vod_sub_cate12,
                null,
                false,
                component);
    }

    public VodSubCateBinding(Object component,
                             int localFieldCount,
                             View root) {
        super(component, root, localFieldCount);
    }
}
