/*
 * Handles row taps in the vod detail fragment's lists. Mode 0 receives a play source item and
 * selects it through the fragment. Any other mode receives an episode item and either switches the
 * viewmodel to that episode or, when the item's open flag is set, looks up the full speed limit
 * policy and activates it if needed.
 */
package com.prinolix.detail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.b.rv.itemtype.ItemHolder;
import com.c.data.LimitPolicy;
import kotlin.Unit;
import com.lanlarix.SpeedLimitPolicies;
import com.policy.PolicyHolder;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public final class ItemSelectHandler implements Function2<ItemHolder, Object, Unit> {
    public final int mode;
    public final VodDetailFragment host;

    public ItemSelectHandler(VodDetailFragment vodDetailFragment, int i) {
        this.mode = i;
        this.host = vodDetailFragment;
    }

    @Override
    public final Unit invoke(ItemHolder p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        VodDetailFragment vodDetailFragment = this.host;
        int i = this.mode;
        ItemHolder itemHolder = (ItemHolder) p1;
        switch (i) {
            case 0:
                VodPlaySourcesItem sourcesItem = (VodPlaySourcesItem) p2;
                // Both arguments are checked for null, and a null holder or item throws before any
                // state changes.
                Intrinsics.checkNotNullParameter(itemHolder, "<unused var>");
                Intrinsics.checkNotNullParameter(sourcesItem, "item");
                // Tapping the source that is already selected does nothing, so selectSource runs
                // only on a change.
                if (!sourcesItem.getSelected()) {
                    vodDetailFragment.selectSource(sourcesItem);
                }
                return unit;
            default:
                VodEpisodeItem vodEpisodeItem = (VodEpisodeItem) p2;
                Intrinsics.checkNotNullParameter(itemHolder, "<unused var>");
                Intrinsics.checkNotNullParameter(vodEpisodeItem, "item");
                if (!vodEpisodeItem.getOpen()) {
                    vodDetailFragment.getViewModel().changeEpisode(vodEpisodeItem);
                } else {
                    PolicyHolder registry = SpeedLimitPolicies.downloadPolicies;
                    // The policy is looked up with the viewmodel's needLogin value, and activate
                    // is called only while its state reports false.
                    LimitPolicy fullSpeedPolicy = SpeedLimitPolicies.getFullSpeedPolicy(vodDetailFragment.getViewModel().needLogin);
                    if (!fullSpeedPolicy.getState()) {
                        SpeedLimitPolicies.unusedPolicies.activate(fullSpeedPolicy);
                    }
                }
                return unit;
        }
    }
}
