/*
 * Handles the outcome of a channel list request. Index 0 receives the result, and any other index
 * handles a request failure. The refresh flag separates a first load or refresh from a load-more
 * page. Both paths update the activity's pageLoader, its content or error display and its retry
 * action, and they share the static RetryCounter.failures count.
 */
package com.velvinia.callbacks;

import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import com.log.DebugLog;
import com.paging.PageLoader;
import com.retry.RetryCounter;
import kotlin.Unit;
import com.solrenix.film.video.data.VodList;
import com.solrenix.film.video.ui.discover.VodChannelActivity;

public final class VodChannelResultHandler implements Function1 {
    public final int index;
    public final boolean refresh;
    public final VodChannelActivity activity;

    public VodChannelResultHandler(boolean refresh, VodChannelActivity activity, int i) {
        index = i;
        this.refresh = refresh;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        VodChannelActivity activity = this.activity;
        boolean refresh = this.refresh;
        switch (index) {
            case 0:
                {
                    XuSimpleResult result = (XuSimpleResult) o;
                    if (refresh) {
                        // Logs the count before clearing it, so the log shows how many failed
                        // empty refreshes came first. The reset happens for any refresh result,
                        // success or failure.
                        DebugLog.print(RetryCounter.failures, "xxx ");
                        RetryCounter.failures = 0;
                    }
                    // Ends the refresh indicator whatever the outcome.
                    activity.getBinding().refreshLayout.finishRefresh();
                    if (result.isSuccess()) {
                        PageLoader loader = activity.pageLoader;
                        loader.setLoadMoreEnabled(true);
                        VodList data = (VodList) result.getData();
                        if (refresh) {
                            activity.getContentControl().showContent();
                        }
                        loader.setNextCursor(data.getNext());
                        // The second argument is true only when the next cursor is non-empty; for
                        // example, a next value of "" submits the items with that flag false.
                        loader.submit(data.getItems(), data.getNext().length() > 0, refresh);
                    } else if (refresh && activity.pageLoader.items.isEmpty()) {
                        activity.getContentControl().showError();
                        activity.setRetryAction(new VodChannelRetry(activity, 1));
                    } else {
                        activity.pageLoader.loadMoreFailed();
                    }
                    return unit;
                }
            default:
                {
                    // Request failed: show the error page on an empty first load, else mark load-more failed
                    if (refresh && activity.pageLoader.items.isEmpty()) {
                        DebugLog.print(RetryCounter.failures, "xxx ");
                        // Example: two failed empty refreshes raise failures to 2, which the next
                        // refresh result in index 0 logs and then resets.
                        RetryCounter.failures++;
                        activity.getContentControl().showError();
                        activity.setRetryAction(new VodChannelRetry(activity, 0));
                    } else {
                        activity.pageLoader.loadMoreFailed();
                        // Drops any retry action set by an earlier empty-load failure.
                        activity.setRetryAction(null);
                    }
                    return unit;
                }
        }
    }
}
