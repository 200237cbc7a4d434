/*
 * Runnable that moves a VerticalTabLayout's indicator according to mode: mode 0 resets it to
 * position 0.0, and any other mode animates it to the selected tab. It casts getTabStrip() to
 * IndicatorView, so the strip must be of that type or run throws ClassCastException.
 */
package com.app.tabs;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class TabLayoutTask implements Runnable {
    /**
     * Modes 1 and 2 run the same code as the default branch.
     */
    public final int mode;
    public final VerticalTabLayout tabLayout;

    public TabLayoutTask(VerticalTabLayout tabLayout, int mode) {
        this.mode = mode;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            // Passes 0.0F directly, with no child-count check, unlike the other branches.
            case 0:
                ((IndicatorView) this.tabLayout.getTabStrip()).updateIndicator(0.0F);
                break;
            case 1:
                IndicatorView indicator1 = (IndicatorView) this.tabLayout.getTabStrip();
                // Skips the animation when the strip has no children.
                if (indicator1.getChildCount() > 0) {
                    // Reads the selected position when run executes, so a posted task targets
                    // whichever tab is selected at that time.
                    indicator1.animateToTab(indicator1.tabLayout.getSelectedTabPosition());
                }
                break;
            case 2:
                IndicatorView indicator2 = (IndicatorView) this.tabLayout.getTabStrip();
                if (indicator2.getChildCount() > 0) {
                    indicator2.animateToTab(indicator2.tabLayout.getSelectedTabPosition());
                }
                break;
            default:
                IndicatorView indicator3 = (IndicatorView) this.tabLayout.getTabStrip();
                if (indicator3.getChildCount() > 0) {
                    indicator3.animateToTab(indicator3.tabLayout.getSelectedTabPosition());
                }
        }

    }
}
