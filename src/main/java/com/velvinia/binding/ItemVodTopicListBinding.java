/*
 * Abstract data-binding base bound to the item_vod_topic_list3 layout, holding a VodCommon value.
 * The bind overloads attach to a view tree that already exists, while the inflate overloads create
 * one, optionally under a parent. Every path uses the same layout id, and each casts the library's
 * result to this type.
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

public abstract class ItemVodTopicListBinding extends ViewDataBinding {

    
    /**
     * Public and mutable. Assigning it directly does not mark anything dirty or schedule a rebind.
     */
    public VodCommon vod;


    public ItemVodTopicListBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemVodTopicListBinding bind(@NonNull View rootView) {
        return bind(rootView, null);
    }
    @Deprecated
    public static ItemVodTopicListBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The layout id here is item_vod_topic_list3, which is the same id every inflate overload
        // uses.
        return (ItemVodTopicListBinding) bind(bindingComponent, rootView, R.layout.item_vod_topic_list3);
    }


    @NonNull
    public static ItemVodTopicListBinding inflate(@NonNull LayoutInflater inflater ) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemVodTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root's XML layout params are not resolved against any
        // container.
        return (ItemVodTopicListBinding) inflateInternal(inflater, R.layout.item_vod_topic_list3, null, false, bindingComponent);
    }


    @NonNull
    public static ItemVodTopicListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }


    @Deprecated
    @NonNull
    public static ItemVodTopicListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent,
                                                  @Nullable Object bindingComponent) {
        return (ItemVodTopicListBinding) inflateInternal( inflater,   R.layout.item_vod_topic_list3,  parent,   attachToParent,bindingComponent);
    }

}
