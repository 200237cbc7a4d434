/*
 * Abstract base for bindings of the item_shelf_vod layout, holding the VodCommon variable that a
 * concrete subclass reads. Every static bind and inflate overload ends in the library's
 * ViewDataBinding.bind or inflateInternal with that layout id, and casts the result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class ItemShelfVodBinding extends androidx.databinding.ViewDataBinding {

    public VodCommon mVodCommon;

    /**
     * Delegates with no binding component.
     */
    public static ItemShelfVodBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static ItemShelfVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemShelfVodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding the library creates for this layout is
        // not a subclass of this type.
        return (ItemShelfVodBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_shelf_vod);
    }

    @Deprecated
    @NonNull
    public static ItemShelfVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemShelfVodBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_vod, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShelfVodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemShelfVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemShelfVodBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_vod, null, false, bindingComponent);
    }

    public ItemShelfVodBinding(Object bindingComponent, int fieldCount, View root) {
        // This parameter order differs from ViewDataBinding's, which takes the root before the
        // field count.
        super(bindingComponent, root, fieldCount);
    }
}
