/*
 * Abstract data-binding base for the item_vod_sub_cate layout, holding the bound VodCommon. Each
 * inflate and bind overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the result is cast back to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class VodSubCateBinding2 extends ViewDataBinding {
    public VodCommon vodCommon;

    @NonNull
    public static VodSubCateBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The null literal selects the (inflater, component) overload, so the view is inflated
        // without a parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static VodSubCateBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case attachToRoot does nothing.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VodSubCateBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (VodSubCateBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_cate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VodSubCateBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (VodSubCateBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_cate, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, with a null component.
     */
    public static VodSubCateBinding2 bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VodSubCateBinding2 bind(@NonNull View view,
        @Nullable Object component) {
        return (VodSubCateBinding2) ViewDataBinding.bind(component, view, R.layout.item_vod_sub_cate);
    }

    public VodSubCateBinding2(Object bindingComponent, int localFieldCount, View root) {
        // Arguments arrive as component, field count, root and are reordered for the
        // ViewDataBinding constructor.
        super(bindingComponent, root, localFieldCount);
    }
}
