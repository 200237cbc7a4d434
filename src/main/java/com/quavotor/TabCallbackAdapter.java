package com.quavotor;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import com.google.android.material.tabs.gzN;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes tab selection to one of three targets chosen by kind. The target must be the type that
 * kind expects, or the cast when a tab is selected fails.
 */
public final class TabCallbackAdapter implements TabListener {
    // 0 drives a ViewPager, 1 drives a ViewPager2, anything else forwards to a callback
    public final int kind;
    public final Object target;

    public TabCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void onTabAdded(gzN tab) {
    }

    private final void onTabChanged(gzN tab) {
    }

    private final void onTabFocused(gzN tab) {
    }

    private final void onTabRemoved(gzN tab) {
    }

    @Override
    public final void onTabSelected(gzN tab) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ViewPager) obj).setCurrentItem(tab.Pun);
                return;
            // Passing true asks ViewPager2 to animate the move to the page.
            case 1:
                ((ViewPager2) obj).setCurrentItem(tab.Pun, true);
                return;
            default:
                // In callback mode a null tab throws here before the callback runs. A null
                // callback makes selection a no-op.
                Intrinsics.checkNotNullParameter(tab, "tab");
                Function1 function1 = (Function1) obj;
                if (function1 != null) {
                    function1.invoke(tab);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTabUnselected(gzN tab) {
        // Only callback mode reacts, and only by rejecting a null tab.
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
        }
    }

    @Override
    public final void onTabReselected(gzN tab) {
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
