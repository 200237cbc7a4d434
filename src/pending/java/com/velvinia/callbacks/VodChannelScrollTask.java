/*
 * Runnable that smooth-scrolls one of the VodChannelActivity binding's recycler views to a stored
 * position: kind 0 picks sortRecyclerView, 1 picks areaRecyclerView, and 2 or any other value
 * picks categoryRecyclerView. The binding is fetched when run executes, not when the task is
 * built, so the scroll acts on whatever binding the activity holds then.
 */
package com.velvinia.callbacks;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodChannelActivity;

public final class VodChannelScrollTask implements Runnable {
    public final int kind;
    public final VodChannelActivity activity;
    public final int position;

    public VodChannelScrollTask(VodChannelActivity activity, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        int position = this.position;
        VodChannelActivity activity = this.activity;
        switch (kind) {
            case 0: {
                KProperty[] properties = VodChannelActivity.properties;
                activity.getBinding().sortRecyclerView.smoothScrollToPosition(position);
                return;
            }
            case 1: {
                KProperty[] properties = VodChannelActivity.properties;
                activity.getBinding().areaRecyclerView.smoothScrollToPosition(position);
                return;
            }
            case 2: {
                KProperty[] properties = VodChannelActivity.properties;
                activity.getBinding().categoryRecyclerView.smoothScrollToPosition(position);
                return;
            }
            // Kinds outside 0 to 2, for example 3, scroll the category list just as kind 2 does.
            default: {
                KProperty[] properties = VodChannelActivity.properties;
                activity.getBinding().categoryRecyclerView.smoothScrollToPosition(position);
                return;
            }
        }
    }
}
