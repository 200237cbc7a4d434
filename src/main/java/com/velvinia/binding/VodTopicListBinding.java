/*
 * Abstract data-binding base for the item_vod_topic_list layout, holding the bound VodCommon. All
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the result is cast back to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class VodTopicListBinding extends ViewDataBinding {
    public VodCommon vodCommon;

    @NonNull
    public static VodTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal resolves to the (inflater, component) overload, producing a view with
        // no parent that is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static VodTopicListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root makes attachToRoot irrelevant, and no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VodTopicListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (VodTopicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_topic_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VodTopicListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (VodTopicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_topic_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, passing a null component.
     */
    public static VodTopicListBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VodTopicListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (VodTopicListBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_topic_list);
    }

    public VodTopicListBinding(Object bindingComponent, int localFieldCount, View root) {
        // localFieldCount comes before root here and is passed to ViewDataBinding in that class's
        // order.
        super(bindingComponent, root, localFieldCount);
    }
}
