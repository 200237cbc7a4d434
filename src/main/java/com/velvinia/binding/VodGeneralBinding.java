/*
 * Abstract data-binding base for the item_vod_general layout that carries the bound VodCommon.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout, and the result is cast to this type.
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

public abstract class VodGeneralBinding extends ViewDataBinding {
    public VodCommon vodCommon;

    @NonNull
    public static VodGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal resolves to the (inflater, component) overload, giving a view with no
        // parent that is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static VodGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VodGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (VodGeneralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_general, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VodGeneralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (VodGeneralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_general, null, false, component);
    }

    /**
     * Binds an existing view of this layout, with a null component.
     */
    public static VodGeneralBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VodGeneralBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (VodGeneralBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_general);
    }

    public VodGeneralBinding(Object bindingComponent, int localFieldCount, View root) {
        // The constructor takes localFieldCount before root and passes both to ViewDataBinding in
        // that class's own order.
        super(bindingComponent, root, localFieldCount);
    }
}
