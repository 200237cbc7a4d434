/*
 * Binds the item_vod_section4 layout, exposing its tab pager view and a VodSection4 value in
 * mSection. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout, and the overloads without a binding component pass null.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.c.ui.block.VodTabPager2View;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection4;

public abstract class VodSectionBinding extends ViewDataBinding {
    @NonNull
    public final VodTabPager2View tabPager;

    /**
     * This class neither reads nor writes the field.
     */
    public VodSection4 mSection;

    public VodSectionBinding(View view, VodTabPager2View tabPager) {
        // No binding component, and zero observable local fields.
        super(null, view, 0);
        this.tabPager = tabPager;
    }

    @NonNull
    public static VodSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static VodSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument selects the bindingComponent overload, so the layout is inflated
        // without a parent and left unattached.
        return inflate(inflater, null);
    }
    public static VodSectionBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static VodSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VodSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section4, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static VodSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return (VodSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section4, null, false, bindingComponent);
    }
    @Deprecated
    public static VodSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view against the item_vod_section4 layout and casts
        // it to this type.
        return (VodSectionBinding)bind(bindingComponent, view, R.layout.item_vod_section4);
    }
}
