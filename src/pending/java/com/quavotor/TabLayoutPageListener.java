/*
 * Keeps a TabLayout in step when its ViewPager's adapter is replaced: the new adapter and the
 * autoRefresh flag are passed to tabLayout.byK.
 */
package com.quavotor;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pager.AdapterChangeListener;
import com.pager.PageAdapter;

public final class TabLayoutPageListener implements AdapterChangeListener {
    /**
     * False until a caller sets it, and read on each adapter change.
     */
    public boolean autoRefresh;
    public final TabLayout tabLayout;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PageAdapter oldAdapter, PageAdapter newAdapter) {
        TabLayout tabLayout = this.tabLayout;
        // An identity check, so changes on any pager other than the one held in tabLayout.Yev are
        // ignored.
        if (tabLayout.Yev == viewPager) {
            tabLayout.byK(newAdapter, this.autoRefresh);
        }
    }
}
