/*
 * Abstract data-binding base for the item_shelf_cinema_select layout, holding the bound
 * CinemaCommon and the title TextView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the result is
 * cast to this type, whose subclass supplies setCinemaCommon.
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

public abstract class CinemaSelectBinding extends ViewDataBinding {
    public CinemaCommon cinemaCommon;
    public final TextView titleView;

    public CinemaSelectBinding(View root, TextView titleView) {
        // No binding component and zero observed local fields are passed to ViewDataBinding.
        super(null, root, 0);
        this.titleView = titleView;
    }

    @NonNull
    public static CinemaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal resolves to the (inflater, component) overload, so the layout is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static CinemaSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot only has an effect when a root is given.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CinemaSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (CinemaSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_cinema_select, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CinemaSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CinemaSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_cinema_select, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, with a null component.
     */
    public static CinemaSelectBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CinemaSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (CinemaSelectBinding) ViewDataBinding.bind(component, view, R.layout.item_shelf_cinema_select);
    }

    public abstract void setCinemaCommon(CinemaCommon cinemaCommon);

    /** The shelf's name for setCinemaCommon. */
    public void setItem(CinemaCommon item) {
        setCinemaCommon(item);
    }
}
