package com.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.b.rv.itemtype.ItemHolder;

import kotlin.jvm.functions.Function2;

public final class LayoutItemType implements ItemType {

    public final Class itemClass;
    public final Object binder;
    public final int layoutResId;

    public <T> LayoutItemType(Class<T> itemClass, int layoutResId, Function2<? super ItemHolder, ? super T, ?> binder) {
        this.itemClass = itemClass;
        this.layoutResId = layoutResId;
        this.binder = binder;
    }


    @Override
    public boolean matches(Object obj) {
        Intrinsics.checkNotNullParameter((Object) obj, "item");
        // Subclass instances match as well, so order between overlapping types decides which one
        // wins.
        return this.itemClass.isInstance(obj);
    }

    @Override
    public void bind(ItemHolder holder, Object obj) {
        Intrinsics.checkNotNullParameter((Object) holder, "holder");
        ((Function2) this.binder).invoke(holder, obj);
    }

    @Override
    public ItemHolder createHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        // Passing the parent with attachToRoot false keeps the layout's params but leaves
        // attaching to the list.
        // A data-binding layout is bound as it is inflated, so the binders find its binding
        // through DataBindingUtil.getBinding.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.layoutResId, viewGroup, false, null);
        return new ItemHolder(binding != null ? binding.getRoot() : inflater.inflate(this.layoutResId, viewGroup, false));
    }
}
