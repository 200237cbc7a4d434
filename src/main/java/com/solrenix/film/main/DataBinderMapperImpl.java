/*
 * Builds bindings for the two layouts item_feedback and item_group. The static table maps each
 * layout resource id to a small binding id, and getDataBinder switches on that id and checks the
 * view's tag before constructing the matching binding. getLayoutId answers the reverse question
 * from LayoutIdMap, and layouts outside the table yield null.
 */
package com.solrenix.film.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdatia.ItemFeedbackBindingImpl;
import com.valdatia.ItemGroupBindingImpl;
import com.app.layout.LayoutIdMap;
import com.alvanex.Logger2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layouts read as 0 from the SparseIntArray, which fails the test below and ends
        // in null.
        int bindingId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (bindingId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A layout in the table must come with a tag, because without one the view cannot
                // be checked against the expected layout path.
                throw new RuntimeException("view must have a tag");
            } else if (bindingId != 1) {
                if (bindingId == 2) {
                    // The tag must equal the layout path with the suffix _0, and any other value
                    // is rejected rather than bound as the wrong layout.
                    if ("layout/item_group_0".equals(tag)) {
                        return new ItemGroupBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_group is invalid. Received: "));
                }
            } else if ("layout/item_feedback_0".equals(tag)) {
                return new ItemFeedbackBindingImpl(view);
            } else {
                throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_feedback is invalid. Received: "));
            }
        }
        // This line is also reached for a binding id other than 1 or 2, which the table as filled
        // cannot produce.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] is inspected. A known layout whose first view lacks a tag throws, and
        // every other case returns null.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        if (tag == null || (num = (Integer) LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.c.DataBinderMapperImpl());
        return arrayList;
    }
}
