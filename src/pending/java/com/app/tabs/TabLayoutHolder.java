/*
 * Holds one final VerticalTabLayout reference, passed in as breedLayout.
 */
package com.app.tabs;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class TabLayoutHolder {
    public final VerticalTabLayout tabLayout;

    public TabLayoutHolder(VerticalTabLayout breedLayout) {
        this.tabLayout = breedLayout;
    }
}
