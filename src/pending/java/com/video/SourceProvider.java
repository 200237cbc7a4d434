/*
 * Supplies a view from a VideoTabsFragment's TabsPagerBinding: index 0 returns the tabs view and
 * any other index returns the pager. The binding is read from the fragment's viewBinding value
 * each time invoke runs, so callers get whatever binding it holds at that moment.
 */
package com.video;

import kotlin.jvm.functions.Function0;
import com.velvinia.binding.TabsPagerBinding;

public final class SourceProvider implements Function0 {
    public final int index;
    public final VideoTabsFragment owner;

    public SourceProvider(VideoTabsFragment videoTabsFragment, int i) {
        this.index = i;
        this.owner = videoTabsFragment;
    }

    @Override // com.melrirex.Function0
    public final Object invoke() {
        TabsPagerBinding tabsPagerBinding;
        switch (this.index) {
            case 0:
                tabsPagerBinding = (TabsPagerBinding) this.owner.viewBinding.getValue();
                return tabsPagerBinding.tabs;
            default:
                tabsPagerBinding = (TabsPagerBinding) this.owner.viewBinding.getValue();
                return tabsPagerBinding.pager;
        }
    }
}
