/*
 * Abstract data-binding base for the item_vod2 layout, holding the Vod2 value to display. Its bind
 * and inflate overloads all lead to two ViewDataBinding helpers called with that layout id. The
 * overloads differ only in whether a parent, an attach flag or a binding component is supplied,
 * and a null component falls back to the default.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod2;

public abstract class ItemVod2Binding extends ViewDataBinding {

    
    /**
     * Public and mutable. Assigning it does not by itself mark anything dirty or request a rebind.
     */
    public Vod2 vod;


    public ItemVod2Binding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemVod2Binding bind(@NonNull View rootView) {
        return bind(rootView, null);
    }
    @Deprecated
    public static ItemVod2Binding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding produced for item_vod2 is a subtype of
        // ItemVod2Binding.
        return (ItemVod2Binding) bind(bindingComponent, rootView, R.layout.item_vod2);
    }


    @NonNull
    public static ItemVod2Binding inflate(@NonNull LayoutInflater inflater ) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemVod2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemVod2Binding) inflateInternal(inflater, R.layout.item_vod2, null, false, bindingComponent);
    }


    @NonNull
    public static ItemVod2Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes a null component through to inflateInternal, which then uses the default one.
        return inflate(inflater, parent, attachToParent, null);
    }


    @Deprecated
    @NonNull
    public static ItemVod2Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent,
                                          @Nullable Object bindingComponent) {
        return (ItemVod2Binding) inflateInternal( inflater,   R.layout.item_vod2,  parent,   attachToParent,bindingComponent);
    }

}
