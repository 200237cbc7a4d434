/*
 * Callbacks on the profile fragment, chosen by kind. Kind 0 starts its polling task with true, and
 * kind 1 returns its top and bottom lists as an array in that order. Any other kind finishes the
 * refresh layout's refresh.
 */
package com.user.account.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HomeFragmentActions implements Function0 {
    public final MineFragment fragment;
    public final int kind;
    public HomeFragmentActions(MineFragment mineFragment, int i) {
        this.kind = i;
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MineFragment mineFragment = this.fragment;
        switch (kind) {
            case 0:
                mineFragment.startPollingTask(true);
                return unit;
            case 1:
                // Returns an array instead of Unit, so callers of this kind must use the result.
                return new RecyclerView[]{mineFragment.getBinding().topRecyclerView,mineFragment.getBinding().bottomRecyclerView};
            default:
                mineFragment.getBinding().refreshLayout.finishRefresh();
                return unit;
        }
    }
}
