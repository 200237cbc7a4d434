/*
 * Declares the data-binding base for the tab item layout item_vod_tab, with a field for its TagTab
 * and no exposed child views. Every inflate overload funnels into inflateInternal with that
 * layout, and every bind overload funnels into ViewDataBinding.bind, each casting the result to
 * this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.c.data.TagTab;
import com.solrenix.film.video.R;

public abstract class TagTabItemBinding extends ViewDataBinding {
    /**
     * Tag for this item; declared here with no setter in this class.
     */
    public TagTab mTag;

    /**
     * Forwards the caller's component and observed field count, reordering them to
     * ViewDataBinding's component, root, count signature.
     */
    public TagTabItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * inflate(inflater, null) picks the (LayoutInflater, Object) overload, so the view is built
     * with no parent and a null component.
     */
    @NonNull
    public static TagTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static TagTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TagTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return (TagTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TagTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TagTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_tab, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_vod_tab, with a null component.
     */
    public static TagTabItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static TagTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TagTabItemBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_tab);
    }
}
