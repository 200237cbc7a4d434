/*
 * Answers TabLayout selection events in one of three modes set by kind. Kind 0 moves a ViewPager
 * to the tab's position and kind 1 smooth-scrolls a ViewPager2 there. Any other kind passes the
 * selected tab to a Function1 that may be null. Unselect and reselect do nothing except the null
 * check on the tab in callback mode.
 */
package com.quavotor;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabCallbackAdapter implements TabListener {
    // 0 drives a ViewPager, 1 drives a ViewPager2, anything else forwards to a callback
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind, or the cast fails with ClassCastException on the first
     * selection.
     */
    public TabCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void onTabAdded(TabLayout.Tab tab) {
    }

    private final void onTabChanged(TabLayout.Tab tab) {
    }

    private final void onTabFocused(TabLayout.Tab tab) {
    }

    private final void onTabRemoved(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ViewPager) obj).setCurrentItem(tab.getPosition());
                return;
            case 1:
                ((ViewPager2) obj).setCurrentItem(tab.getPosition(), true);
                return;
            default:
                // Only callback mode rejects a null tab, and the pager modes would fail on
                // getPosition instead.
                Intrinsics.checkNotNullParameter(tab, "tab");
                Function1 function1 = (Function1) obj;
                // A null callback makes selection a no-op, not an error.
                if (function1 != null) {
                    function1.invoke(tab);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                // Callback mode takes no action on unselect beyond the null check.
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
        }
    }
}
