/*
 * Connects the item_shelf_cinema layout to a title TextView and a CinemaCommon value. There are
 * two ways to get an instance: inflate builds a new view tree, and bind wraps a tree that already
 * exists. The shorter inflate and bind overloads only add defaults and forward to the deprecated
 * overloads, which are the only ones that call into ViewDataBinding.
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
import com.solrenix.film.video.data.CinemaCommon;

public abstract class CinemaShelfItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    public CinemaCommon cinema;

    public CinemaShelfItemBinding(View _root, TextView title) {
        // No binding component and zero observed local fields are passed to ViewDataBinding, so no
        // observable field of this binding is watched.
        super(null, _root, 0);
        this.title = title;
    }

    @NonNull
    public static CinemaShelfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null binding component and passes the root and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CinemaShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached, and the layout parameters on its
        // root are not resolved against a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CinemaShelfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_cinema, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CinemaShelfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_cinema, root, attachToRoot, _bindingComponent);
    }

    public static CinemaShelfItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CinemaShelfItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the view's layout is bound to a different class.
        return (CinemaShelfItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_shelf_cinema);
    }
}
