/*
 * Handles one timeline page load for VodTimelineActivity: mode 0 takes the XuSimpleResult, and any
 * other mode takes the Throwable from a failed request. refresh marks a first-page load, which
 * drives the full-screen stateView and resets or increments LoadStats.failureCount. Later pages
 * report failures through the adapter instead. A successful result sets the footer text and items
 * on the LoadMoreAdapter, with a has-more flag taken from the next token.
 */
package com.velvinia.callbacks;

import com.c.data.XuSimpleResult;
import com.solrenix.film.video.data.VodTimelineList;
import com.solrenix.film.video.ui.discover.VodTimelineActivity;

public final class TimelineCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final boolean refresh;
    public final VodTimelineActivity activity;

    public TimelineCallback(boolean refresh, VodTimelineActivity activity, int mode) {
        this.mode = mode;
        this.refresh = refresh;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // This is the fallback for the has-more flag; setItems gets true only when next is
        // non-empty.
        boolean hasMore = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VodTimelineActivity activity = this.activity;
        boolean refresh = this.refresh;
        switch (mode) {
            case 0:
                {
                    XuSimpleResult result = (XuSimpleResult) arg;
                    kotlin.reflect.KProperty[] properties = VodTimelineActivity.properties;
                    if (refresh) {
                        com.alvanex.Logger2.logCount(com.debug.LoadStats.failureCount, "xxx ");
                        // A refresh result of either outcome logs the old failureCount and then
                        // resets it to 0.
                        com.debug.LoadStats.failureCount = 0;
                        if (result.isSuccess()) {
                            ((com.userconfig.LoadingView) activity.stateView.getValue()).showContent();
                        } else {
                            ((com.userconfig.LoadingView) activity.stateView.getValue()).showError();
                            // A refresh that returns a non-success result shows the error state
                            // and passes TimelineActionCallback mode 0 to onLoadFailed.
                            activity.onLoadFailed(new TimelineActionCallback(activity, 0));
                        }
                    }
                    if (result.isSuccess()) {
                        activity.adapter.setHasFooter(true);
                        String next = ((VodTimelineList) result.getData()).getNext();
                        com.peldero.LoadMoreAdapter adapter = activity.adapter;
                        // The next token also becomes the footer text.
                        adapter.setFooterText(next);
                        // hasMore is next.length() > 0, so next "" ends paging and any non-empty
                        // token allows another page; refresh is passed through as the third
                        // argument.
                        adapter.setItems(kotlin.collections.CollectionsKt.toList(((VodTimelineList) result.getData()).getItems()),
                                ((VodTimelineList) result.getData()).getNext().length() > 0 ? true : hasMore, refresh);
                    }
                    return unit;
                }
            default:
                {
                    Throwable error = (Throwable) arg;
                    kotlin.reflect.KProperty[] properties = VodTimelineActivity.properties;
                    com.alvanex.Logger2.logCaught(error, "it", "catch vod ", error);
                    if (refresh) {
                        com.alvanex.Logger2.logCount(com.debug.LoadStats.failureCount, "xxx ");
                        // Each thrown error on a refresh increments failureCount, which the next
                        // refresh result resets to 0.
                        com.debug.LoadStats.failureCount++;
                        ((com.userconfig.LoadingView) activity.stateView.getValue()).showError();
                        // A thrown error on a refresh passes TimelineActionCallback mode 1 to
                        // onLoadFailed, unlike mode 0 for a non-success result.
                        activity.onLoadFailed(new TimelineActionCallback(activity, 1));
                    } else {
                        // A failure on a later page shows the error in the adapter, keeps the
                        // loaded rows and passes no callback.
                        activity.adapter.showError();
                        activity.onLoadFailed(null);
                    }
                    return unit;
                }
        }
    }
}
