/*
 * Supplies ViewPager2 with one VodFragment per VodTabPageData entry, passing each fragment the
 * column count and its page as JSON in its arguments. The page list is held by reference and sets
 * getItemCount, so any change to it must be followed by the adapter's change notifications.
 * columns is read in createFragment, so set it before pages are created.
 */
package com.app.vod;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.common.DeviceUtils;
import com.c.data.VodTabPageData;
import kotlin.Pair;
import androidx.core.os.BundleKt;

import java.util.ArrayList;

public final class VodPagerAdapter extends FragmentStateAdapter {
    public final ArrayList pageData;
    public int columns;
    /** The tab that VodTabPager2View.setTabData asks to show. */
    public int selectIndex;

    public VodPagerAdapter(ArrayList arrayList, AppCompatActivity appCompatActivity) {
        super(appCompatActivity);
        Intrinsics.checkNotNullParameter(arrayList, "pageData");
        this.pageData = arrayList;
    }

    /** The pager of a view: the fragments belong to the view's activity. */
    public VodPagerAdapter(android.view.View view, ArrayList arrayList) {
        // The cast requires the activity found from the view's context to be an AppCompatActivity,
        // otherwise it throws ClassCastException.
        this(arrayList, (AppCompatActivity) com.utils.AndroidUtilsKt.findActivity(view.getContext()));
    }

    @Override
    public final Fragment createFragment(int i) {
        VodTabPageData vodTabPageData = (VodTabPageData) this.pageData.get(i);
        // The page is passed as a JSON string under subSection because fragment arguments are kept
        // when the framework recreates the fragment.
        String stringify = DeviceUtils.getService(VodTabPageData.class).toJson(vodTabPageData);
        VodFragment vodFragment = new VodFragment();
        // cols is read at creation time, so fragments that already exist keep the old column
        // count.
        vodFragment.setArguments(BundleKt.bundleOf(new Pair("cols", Integer.valueOf(this.columns)), new Pair("subSection", stringify)));
        return vodFragment;
    }

    @Override
    public final int getItemCount() {
        return this.pageData.size();
    }
}
