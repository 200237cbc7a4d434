/*
 * Abstract data-binding base for the item_vod_list layout, exposing the row's VodCommon as a
 * public item field. Both bind overloads reach ViewDataBinding.bind and all inflate overloads
 * reach ViewDataBinding.inflateInternal, each with that layout id, and the result is cast to this
 * type.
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

public abstract class VodListItemBinding2
extends ViewDataBinding {
    public VodCommon item;

    public static VodListItemBinding2 bind(@NonNull View view) {
        // The overloads below decide the result.
        return VodListItemBinding2.bind(view, null);
    }

    @Deprecated
    public static VodListItemBinding2 bind(@NonNull View view, @Nullable Object object) {
        // The object argument becomes the binding component; the one-argument bind passes null.
        return (VodListItemBinding2)ViewDataBinding.bind(object, view, R.layout.item_vod_list);
    }

    @NonNull
    public static VodListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // The two-argument call resolves to the Object overload, which inflates unattached with no
        // parent.
        return VodListItemBinding2.inflate(layoutInflater, null);
    }

    @NonNull
    public static VodListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Keeps the caller's parent and attach flag and supplies a null component.
        return VodListItemBinding2.inflate(layoutInflater, viewGroup, bl, null);
    }

    @Deprecated
    @NonNull
    public static VodListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        // With bl true and a non-null viewGroup, inflation adds the row to viewGroup.
        return (VodListItemBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_list, viewGroup, bl, object);
    }

    @Deprecated
    @NonNull
    public static VodListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (VodListItemBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_list, null, false, object);
    }

    /**
     * n is forwarded as ViewDataBinding's local field count, after the component and the root
     * view.
     */
    public VodListItemBinding2(Object object, int n, View view) {
        super(object, view, n);
    }
}
