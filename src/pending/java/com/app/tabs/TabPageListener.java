/*
 * Keeps a VerticalTabLayout's indicator and selection in step with a ViewPager.
 * onPageScrollStateChanged sets shouldNotify from the previous and new scroll states.
 * onPageScrolled moves the indicator only while shouldNotify is true, and onPageSelected posts a
 * SelectTabTask whose flag is its inverse.
 */
package com.app.tabs;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class TabPageListener implements OnPageChangeListener {
    public final VerticalTabLayout tabLayout;
    /**
     * Both start at their defaults, false and 0, so scroll events that arrive before the first
     * state change do not move the indicator.
     */
    public boolean shouldNotify;
    public int lastScrollState;

    public TabPageListener(VerticalTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // With ViewPager's states 0 idle, 1 dragging and 2 settling: 0 to 1 gives true, 1 to 2
        // gives true, 0 to 2 gives false, and 2 to 0 gives true.
        int prevState = this.lastScrollState;
        this.lastScrollState = state;
        // A settle that starts straight from idle is not a user drag.
        this.shouldNotify = state != 2 || prevState != 0;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int p0) {
        // The indicator value is position plus offset; position 2 with offset 0.25 gives 2.25.
        if (this.shouldNotify) {
            ((IndicatorView) this.tabLayout.getTabStrip()).updateIndicator((float) position + positionOffset);
        }
    }

    @Override
    public final void onPageSelected(int newPosition) {
        // Nothing is posted when the layout already has that tab selected.
        if (newPosition != this.tabLayout.getSelectedTabPosition()) {
            // The flag is true only after an idle-to-settling change, when onPageScrolled has not
            // been moving the indicator.
            this.tabLayout.post(new SelectTabTask(this.tabLayout, newPosition, !this.shouldNotify));
        }
    }
}
