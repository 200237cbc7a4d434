/*
 * Navigation rail item that gives the shared NavigationBarItemView the rail's own layout and icon
 * margin resources. It also adjusts the measured height.
 */
package com.zenvinex;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;
import com.ncatD5943251103.t103045.R;

/**
 * 导航架项
 */
public final class NavigationRailItemView extends NavigationBarItemView {
    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Mode 0 is MeasureSpec.UNSPECIFIED. In that mode the height is raised to at least the
        // spec's size, so a measured 48 with a spec size of 56 becomes 56, and the width and its
        // state are kept.
        int mode = View.MeasureSpec.getMode(i2);
        if (mode == 0) {
            int size = View.MeasureSpec.getSize(i2);
            i2 = Math.max(getMeasuredHeight(), size);
            setMeasuredDimension(getMeasuredWidthAndState(), i2);
        }
    }

    public NavigationRailItemView(Context context) {
        super(context);
    }
}
