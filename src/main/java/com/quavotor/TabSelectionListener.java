/*
 * Restates the three TabLayout.OnTabSelectedListener callbacks, so implementers must handle
 * select, unselect and reselect of a tab.
 */
package com.quavotor;

import com.google.android.material.tabs.TabLayout;

public interface TabSelectionListener extends TabLayout.OnTabSelectedListener {
    void onTabReselected(TabLayout.Tab tab);

    void onTabSelected(TabLayout.Tab tab);

    void onTabUnselected(TabLayout.Tab tab);
}
