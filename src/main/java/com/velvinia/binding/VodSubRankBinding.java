/*
 * Abstract base for the binding of the item_vod_sub_rank layout. It holds the mVodCommon variable
 * and offers static inflate and bind factories, each of which hands the layout ID to
 * ViewDataBinding and casts the result.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import androidx.databinding.ViewDataBinding;

public abstract class VodSubRankBinding extends ViewDataBinding {

    /**
     * The bound VOD item, left for a subclass's bindings to read.
     */
    public VodCommon mVodCommon;

    public VodSubRankBinding(Object _bindingComponent, int _localFieldCount, View _root) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VodSubRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static VodSubRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_vod_sub_rank into the parent when attachToRoot is true and
        // returns the binding created for that layout.
        return (VodSubRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_rank, root, attachToRoot, component);
    }

    @NonNull
    public static VodSubRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument Object overload, so the layout is inflated with no parent
        // and not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VodSubRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VodSubRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_rank, null, false, component);
    }

    public static VodSubRankBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VodSubRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against item_vod_sub_rank, with an optional component.
        return (VodSubRankBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_sub_rank);
    }
}
