package com.cinema.favor;

import kotlin.jvm.internal.Intrinsics;
import com.melrolin.ItemProvider2;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Callbacks of the subscription screen: cases 0 and 1 reload the counts, any other case updates the tab titles.
 */
public final class SubscribeTabsCallback implements com.melrirex.Function1 {
    public final SubscribeActivity activity;
    public final int caseIndex;

    public SubscribeTabsCallback(SubscribeActivity subscribeActivity, int i) {
        this.caseIndex = i;
        this.activity = subscribeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SubscribeActivity subscribeActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                String event = (String) obj;
                ItemProvider2[] properties = SubscribeActivity.TAB_PROPERTIES;
                // Cases 0 and 1 both reload the counts; case 0 also runs for a null event because
                // it never reads it.
                subscribeActivity.getViewModel().Pun();
                return unit;
            case 1:
                ItemProvider2[] properties2 = SubscribeActivity.TAB_PROPERTIES;
                Intrinsics.checkNotNullParameter(obj, "it");
                subscribeActivity.getViewModel().Pun();
                return unit;
            default:
                List list = (List) obj;
                ItemProvider2[] properties3 = SubscribeActivity.TAB_PROPERTIES;
                // Titles update only when exactly two tabs exist, index 0 online and index 1
                // upcoming; any other tab count is left untouched.
                if (subscribeActivity.getTabLayout().getTabCount() == 2) {
                    // A positive count is added in brackets, e.g. 5 gives the online title with
                    // (5); zero or less keeps the bare title.
                    String onlineTitle = subscribeActivity.getViewModel().onlineCount > 0 ? String.format("已上线(%s)", Arrays.copyOf(new Object[]{Integer.valueOf(subscribeActivity.getViewModel().onlineCount)}, 1)) : "已上线";
                    com.google.android.material.tabs.gzN onlineTab = subscribeActivity.getTabLayout().C56(0);
                    // A missing tab at that index is skipped.
                    if (onlineTab != null) {
                        onlineTab.u2N(onlineTitle);
                    }
                    String upcomingTitle = subscribeActivity.getViewModel().upcomingCount > 0 ? String.format("待上线(%s)", Arrays.copyOf(new Object[]{Integer.valueOf(subscribeActivity.getViewModel().upcomingCount)}, 1)) : "待上线";
                    com.google.android.material.tabs.gzN upcomingTab = subscribeActivity.getTabLayout().C56(1);
                    if (upcomingTab != null) {
                        upcomingTab.u2N(upcomingTitle);
                    }
                }
                return unit;
        }
    }
}
