/*
 * Runnable that calls setTabSelected on a VerticalTabLayout with a stored position and flag;
 * TabPageListener posts it, so the selection runs later from the layout's message queue rather
 * than inside the pager callback.
 */
package com.app.tabs;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class SelectTabTask implements Runnable {
    public final VerticalTabLayout tabLayout;
    public final int position;
    public final boolean smooth;

    public SelectTabTask(VerticalTabLayout tabLayout, int position, boolean smooth) {
        this.tabLayout = tabLayout;
        this.position = position;
        this.smooth = smooth;
    }

    @Override
    public final void run() {
        // Position and flag are fixed at construction, so the call uses the values seen when the
        // task was posted.
        this.tabLayout.setTabSelected(this.position, this.smooth);
    }
}
