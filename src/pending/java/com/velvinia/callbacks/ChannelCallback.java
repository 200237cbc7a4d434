/*
 * Packages one of three actions on a VodChannelActivity as a Kotlin no-argument function, chosen
 * by a mode fixed at construction, so a single class can serve as several callbacks.
 */
package com.velvinia.callbacks;

import com.solrenix.film.video.ui.discover.VodChannelActivity;

/**
 * Mode 0 builds the loading state around contentLayout, mode 1 reloads the data, and any other
 * mode starts a pull-to-refresh.
 */
public final class ChannelCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so each instance always runs the same branch; any value besides 0 and
     * 1, such as 2 or -1, falls to the default refresh branch.
     */
    public final int mode;
    public final VodChannelActivity activity;

    public ChannelCallback(VodChannelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VodChannelActivity activity = this.activity;
        // Only mode 0 returns a built object; the other branches return Unit, so callers of mode 0
        // must use the returned value.
        switch (mode) {
            case 0:
                {
                    kotlin.reflect.KProperty[] properties = VodChannelActivity.properties;
                    return new com.statelayout.ContentControlBuilder().wrapView(activity.getBinding().contentLayout);
                }
            case 1:
                {
                    kotlin.reflect.KProperty[] properties = VodChannelActivity.properties;
                    activity.loadData(false);
                    return unit;
                }
            default:
                {
                    kotlin.reflect.KProperty[] properties = VodChannelActivity.properties;
                    activity.getBinding().refreshLayout.autoRefresh();
                    return unit;
                }
        }
    }
}
