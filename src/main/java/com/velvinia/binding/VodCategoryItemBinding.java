/*
 * Abstract data-binding base for the item_vod_category1 layout, exposing the row's VodCategory1 as
 * a public field. Every bind and inflate overload funnels into ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, and the result is cast to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCategory1;

public abstract class VodCategoryItemBinding
extends ViewDataBinding {
    public VodCategory1 item;

    public static VodCategoryItemBinding bind(@NonNull View view) {
        // The overloads below decide the result.
        return VodCategoryItemBinding.bind(view, null);
    }

    @Deprecated
    public static VodCategoryItemBinding bind(@NonNull View view, @Nullable Object object) {
        // Binds a view that is already inflated; the layout id tells the library which binding to
        // build for it, and the component argument is passed first.
        return (VodCategoryItemBinding)ViewDataBinding.bind(object, view, R.layout.item_vod_category1);
    }

    @NonNull
    public static VodCategoryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no component, through the overload that takes an Object.
        return VodCategoryItemBinding.inflate(layoutInflater, null);
    }

    @NonNull
    public static VodCategoryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Passes null as the component and keeps the caller's parent and attach choice.
        return VodCategoryItemBinding.inflate(layoutInflater, viewGroup, bl, null);
    }

    @Deprecated
    @NonNull
    public static VodCategoryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        // When bl is true and viewGroup is non-null, the inflated row is attached to viewGroup.
        return (VodCategoryItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_category1, viewGroup, bl, object);
    }

    @Deprecated
    @NonNull
    public static VodCategoryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Never attaches: the parent is null and attachToParent is false.
        return (VodCategoryItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_category1, null, false, object);
    }

    /**
     * n becomes the local field count given to ViewDataBinding, after the component and the view.
     */
    public VodCategoryItemBinding(Object object, int n, View view) {
        super(object, view, n);
    }
}
