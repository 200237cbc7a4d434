/*
 * Abstract base for bindings of the item_vod_section3 layout: it holds the VodSection3 variable
 * and the SimpleVodList view that subclasses bind. Its static bind and inflate overloads delegate
 * to the library's ViewDataBinding.bind or inflateInternal with that layout id and cast the result
 * to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection3;

public abstract class ItemVodSection3Binding extends androidx.databinding.ViewDataBinding {

    public VodSection3 mVodSection;
    public final SimpleVodList vodList;

    public ItemVodSection3Binding(View root, SimpleVodList vodList) {
        // Passes no binding component and a field count of zero, so the library observes no fields
        // for this binding.
        super(null, root, 0);
        this.vodList = vodList;
    }

    /**
     * Delegates with no binding component.
     */
    public static ItemVodSection3Binding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static ItemVodSection3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemVodSection3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemVodSection3Binding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_vod_section3);
    }

    @Deprecated
    @NonNull
    public static ItemVodSection3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding the library creates for this layout is
        // not of this type.
        return (ItemVodSection3Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVodSection3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodSection3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and attachToRoot set to false returns a detached root.
        return (ItemVodSection3Binding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section3, null, false, bindingComponent);
    }
}
