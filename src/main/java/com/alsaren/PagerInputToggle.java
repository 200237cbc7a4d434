/*
 * Adapts a boolean callback to a ViewPager2: invoke unboxes its argument, passes it to
 * setUserInputEnabled on the stored pager, and returns Unit.INSTANCE. The type field picks a
 * switch branch, but every branch ends in the same pager call.
 */
package com.alsaren;

import androidx.viewpager2.widget.ViewPager2;

import com.c.ui.widget.SimpleListHorizonViewPage;
import com.c.ui.widget.SimpleListViewPage;
import com.c.ui.widget.SimpleVodProList;
import com.melrirex.UnaryFunction;
import kotlin.Unit;

public final class PagerInputToggle implements UnaryFunction, DragCallback {
    /**
     * Branch selector for invoke. 0 and 1 have their own cases, and every other value, including
     * the 2 set by the one-argument constructor, takes the default branch.
     */
    public final int type;
    public final ViewPager2 pager;

    public PagerInputToggle(ViewPager2 viewPager2, int i) {
        this.type = i;
        this.pager = viewPager2;
    }

    /** The toggle of SimpleVodProList (type 2). */
    public PagerInputToggle(ViewPager2 viewPager2) {
        this(viewPager2, 2);
    }

    @Override // com.melrirex.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit;
        Unit unit2 = Unit.INSTANCE;
        ViewPager2 viewPager2 = this.pager;
        int type = this.type;
        // The argument must be a non-null Boolean; anything else fails here with
        // ClassCastException or NullPointerException before the pager is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (type) {
            case 0:
                int horizonIndex = SimpleListHorizonViewPage.DEFAULT_INDEX;
                viewPager2.setUserInputEnabled(booleanValue);
                unit = unit2;
                break;
            case 1:
                int listIndex = SimpleListViewPage.DEFAULT_INDEX;
                viewPager2.setUserInputEnabled(booleanValue);
                unit = unit2;
                break;
            default:
                int vodMode = SimpleVodProList.DEFAULT_MODE;
                viewPager2.setUserInputEnabled(booleanValue);
                unit = unit2;
                break;
        }
        return unit;
    }
}
