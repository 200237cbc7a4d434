/*
 * Abstract data-binding base for the item_vod_label1 layout. The static helpers funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. mLabel holds the VodLabel1 shown by a concrete subclass.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodLabel1;

public abstract class ItemVodLabel1Binding extends ViewDataBinding {



        public VodLabel1 mLabel;
    public ItemVodLabel1Binding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemVodLabel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemVodLabel1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the view is inflated detached: null parent, attachToRoot false and
        // a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodLabel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVodLabel1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_label1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVodLabel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVodLabel1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_label1, null, false, component);
    }

    public static ItemVodLabel1Binding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodLabel1Binding bind(@NonNull View view, @Nullable Object component) {
        // bind attaches to an existing view instead of inflating a new one. The cast requires the
        // binding built for that view to extend this class.
        return (ItemVodLabel1Binding) ViewDataBinding.bind(component, view, R.layout.item_vod_label1);
    }
}
