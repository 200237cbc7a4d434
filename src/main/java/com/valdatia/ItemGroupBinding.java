/*
 * Abstract binding for the item_group layout that keeps the txtDesc view and the bound
 * OfficialGroup. The static bind and inflate overloads hand R.layout.item_group to
 * ViewDataBinding, which creates the concrete binding, and cast the result to this type. The
 * shorter overloads pass a null component to the deprecated ones.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.c.data.OfficialGroup;
import com.solrenix.film.main.R;

public abstract class ItemGroupBinding extends ViewDataBinding {

    public OfficialGroup group;
    public final TextView txtDesc;

    public ItemGroupBinding(View view, TextView textView) {
        // This passes a null binding component and 0 as the count of observed local fields, the
        // third argument of ViewDataBinding's constructor.
        super(null, view, 0);
        this.txtDesc = textView;
    }

    public static ItemGroupBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemGroupBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemGroupBinding) ViewDataBinding.bind(obj, view, R.layout.item_group);
    }

    @Deprecated
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_group, viewGroup, z, obj);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_group, null, false, obj);
    }
}
