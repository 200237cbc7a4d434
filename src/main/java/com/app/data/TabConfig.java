/*
 * Immutable bundle of eight ints, one boolean and a SparseArray, all set in one constructor call
 * whose parameter order matches the field order.
 */
package com.app.data;

import android.util.SparseArray;

public final class TabConfig {
    public final int tabCount;
    public final boolean centered;
    public final int textSize;
    public final int iconSize;
    public final int selectedIndex;
    public final int tabHeight;
    public final int gravity;
    public final int padding;
    public final int colorIndex;
    /**
     * Raw SparseArray stored by reference: its element type is unchecked, so callers must cast
     * what they read, and its entries can still change after construction.
     */
    public final SparseArray tabViews;

    /**
     * Arguments are assigned by position, and most share the int type, so two swapped int
     * arguments still compile.
     */
    public TabConfig(int tabCount, boolean centered, int textSize, int iconSize, int selectedIndex,
                     int tabHeight, int gravity, int padding, int colorIndex, SparseArray tabViews) {
        this.tabCount = tabCount;
        this.centered = centered;
        this.textSize = textSize;
        this.iconSize = iconSize;
        this.selectedIndex = selectedIndex;
        this.tabHeight = tabHeight;
        this.gravity = gravity;
        this.padding = padding;
        this.colorIndex = colorIndex;
        this.tabViews = tabViews;
    }
}
