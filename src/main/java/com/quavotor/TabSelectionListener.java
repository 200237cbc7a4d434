package com.quavotor;

import com.google.android.material.tabs.gzN;

/**
 * Tab selection callbacks, each receiving the affected tab.
 */
public interface TabSelectionListener {
    void onTabReselected(gzN tab);

    void onTabSelected(gzN tab);

    void onTabUnselected(gzN tab);
}
