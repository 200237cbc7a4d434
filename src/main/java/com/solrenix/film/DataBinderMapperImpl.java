/*
 * Routes data-binding lookups for the app package. Its own table stays empty, so getDataBinder
 * returns null or throws without building a binding. getLayoutId reads tags from LayoutIdLookup,
 * and collectDependencies lists the per-package mappers that the data-binding library also
 * queries.
 */
package com.solrenix.film;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.layoutlookup.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Nothing in this class adds entries, so get() returns the SparseIntArray default of 0 for
     * every layout id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag or an unknown one yields 0, and a stored value that is not an Integer fails
        // with ClassCastException at the cast.
        if (tag == null || (num = (Integer) LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final List collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.c.DataBinderMapperImpl());
        arrayList.add(new com.solrenix.film.main.DataBinderMapperImpl());
        arrayList.add(new com.solrenix.film.sb.DataBinderMapperImpl());
        arrayList.add(new com.solrenix.film.user.DataBinderMapperImpl());
        arrayList.add(new com.solrenix.film.video.DataBinderMapperImpl());
        return arrayList;
    }
}
