/*
 * Maps the two list-item layouts to their generated binding classes, checking the root view's tag
 * before building a binding. The static table turns a layout resource id into a local index (1 or
 * 2), and getDataBinder switches on that index. getLayoutId resolves a tag string through the
 * shared LayoutAliases map, and collectDependencies adds the base-adapters mapper alongside this
 * one.
 */
package com.c;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.DohItemBinding;
import com.jalnenor.LineItemBinding;
import com.lanlarix.LayoutAliases;
import com.ncatD5943251103.t103045.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are 1 or 2. SparseIntArray.get returns 0 for any id
     * not stored here, which both binders read as "not one of ours".
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sLayouts = new SparseIntArray(2);
        layoutIds = sLayouts;
        sLayouts.put(R.layout.item_domain_doh, 1);
        sLayouts.put(R.layout.item_domain_line, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_domain_line gives 2 and an unknown layout gives 0. The 0
        // skips the whole block and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                if ("layout/item_domain_doh_0".equals(tag)) {
                    return new DohItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_domain_doh is invalid. Received: " + tag);
            } else if (localizedLayoutId == 2) {
                if ("layout/item_domain_line_0".equals(tag)) {
                    return new LineItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_domain_line is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // Both a null tag and a tag missing from the alias map give 0, the same value used for an
        // unknown layout.
        if (tag == null || (tmpVal = (Integer) LayoutAliases.layoutMap.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The exception is thrown only for a non-empty array whose layout is mapped here and whose
        // first view has no tag. Every other case returns null, so no multi-view binding is ever
        // built.
        if (!(views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
