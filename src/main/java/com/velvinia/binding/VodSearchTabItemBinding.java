/*
 * Connects the item_vod_search_tab layout to a title TextView and a VodSearchTab value. inflate
 * creates a new tree and bind wraps an existing one. The shorter overloads only supply defaults
 * and forward, so every path reaches ViewDataBinding with the same layout id.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSearchTab;

public abstract class VodSearchTabItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Plain public field: it holds whatever a caller last assigned and is null before any
     * assignment.
     */
    public VodSearchTab tab;

    public VodSearchTabItemBinding(View _root, TextView title) {
        // Passes no binding component and zero observed local fields, so ViewDataBinding watches
        // no observable fields here.
        super(null, _root, 0);
        this.title = title;
    }

    @NonNull
    public static VodSearchTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null binding component and keeps the caller's root and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VodSearchTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is returned detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VodSearchTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_search_tab, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VodSearchTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_search_tab, root, attachToRoot, _bindingComponent);
    }

    public static VodSearchTabItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VodSearchTabItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast fails with ClassCastException if the view's layout is bound to a different
        // class.
        return (VodSearchTabItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_vod_search_tab);
    }
}
