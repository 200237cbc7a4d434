/*
 * Abstract data-binding base for the item_subscribe_vod layout, with a public SubscribeItem field
 * for the row. Each bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The binding the library returns is cast to
 * this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.SubscribeItem;

public abstract class SubscribeVodItemBinding
extends ViewDataBinding {
    public SubscribeItem item;

    public static SubscribeVodItemBinding bind(@NonNull View view) {
        // The overloads below decide the result.
        return SubscribeVodItemBinding.bind(view, null);
    }

    @Deprecated
    public static SubscribeVodItemBinding bind(@NonNull View view, @Nullable Object object) {
        // The object argument is the binding component, passed first to ViewDataBinding.bind; null
        // means none.
        return (SubscribeVodItemBinding)ViewDataBinding.bind(object, view, R.layout.item_subscribe_vod);
    }

    @NonNull
    public static SubscribeVodItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This two-argument call resolves to the Object overload, which inflates with no parent,
        // attachToParent false and a null component.
        return SubscribeVodItemBinding.inflate(layoutInflater, null);
    }

    @NonNull
    public static SubscribeVodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return SubscribeVodItemBinding.inflate(layoutInflater, viewGroup, bl, null);
    }

    @Deprecated
    @NonNull
    public static SubscribeVodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        // bl is attachToParent: when it is true and viewGroup is non-null, the row is added to
        // that parent during inflation.
        return (SubscribeVodItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_subscribe_vod, viewGroup, bl, object);
    }

    @Deprecated
    @NonNull
    public static SubscribeVodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (SubscribeVodItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_subscribe_vod, null, false, object);
    }

    /**
     * Reorders the arguments for ViewDataBinding's constructor: component, root view, then n as
     * the count of local fields the binding observes.
     */
    public SubscribeVodItemBinding(Object object, int n, View view) {
        super(object, view, n);
    }
}
