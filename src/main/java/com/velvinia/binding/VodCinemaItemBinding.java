/*
 * Declares the CinemaCommon variable and a play TextView for R.layout.item_vod_cinema, and its
 * static inflate and bind methods all go through ViewDataBinding with that layout.
 * inflate(inflater) passes a null parent and a null component, and bind(view) passes a null
 * component. Each method casts the binding the runtime returns to this type.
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

public abstract class VodCinemaItemBinding extends ViewDataBinding {
    /**
     * Declared here, but no method in this class reads or writes it.
     */
    public CinemaCommon mCinema;

    @NonNull
    public final TextView textPlay;

    public VodCinemaItemBinding(View root, TextView textPlay) {
        // Passes a null binding component and a local field count of zero, so this base tracks no
        // observable fields of its own.
        super(null, root, 0);
        this.textPlay = textPlay;
    }

    @NonNull
    public static VodCinemaItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static VodCinemaItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static VodCinemaItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VodCinemaItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_cinema, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VodCinemaItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        return (VodCinemaItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_cinema, null, false, bindingComponent);
    }

    public static VodCinemaItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VodCinemaItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding the runtime returns for this layout is
        // not a VodCinemaItemBinding.
        return (VodCinemaItemBinding)bind(bindingComponent, view, R.layout.item_vod_cinema);
    }
}
