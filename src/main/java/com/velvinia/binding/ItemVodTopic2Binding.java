/*
 * Abstract data-binding holder for the item_vod_topic2 layout that carries a VodTopic2 value
 * together with the title text and the SimpleVodList views. Inflation and binding both go through
 * ViewDataBinding with that layout id, passing an optional binding component and casting the
 * result back to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.ui.widget.SimpleVodList;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopic2;

public abstract class ItemVodTopic2Binding extends ViewDataBinding {
    public VodTopic2 topic;
    @NonNull
    public final TextView title;
    @NonNull
    public final SimpleVodList vodList;

    /**
     * The superclass always gets a null binding component and zero local fields, so the binding's
     * state is only the two view references stored here and the topic field.
     */
    public ItemVodTopic2Binding(View view, SimpleVodList vodList, TextView title) {
        super(null, view, 0);
        this.vodList = vodList;
        this.title = title;
    }

    @NonNull
    public static ItemVodTopic2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // The overload below does the inflation.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ItemVodTopic2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup; with false, viewGroup only
        // provides layout parameters and the caller must add the view itself.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static ItemVodTopic2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemVodTopic2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_topic2, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static ItemVodTopic2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemVodTopic2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_topic2, null, false, obj);
    }

    public static ItemVodTopic2Binding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from item_vod_topic2 instead of creating a
        // new one, with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodTopic2Binding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemVodTopic2Binding) ViewDataBinding.bind(obj, view, R.layout.item_vod_topic2);
    }
}
