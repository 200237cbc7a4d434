/*
 * Handles the result of a danmaku load request for the detail screen. On success it refreshes the
 * activity's danmaku view, optionally clearing and releasing it first, and gives it the loaded
 * list. Whatever the outcome, the request's index is recorded in the activity's danmakuSeekDone
 * collection, so the activity can tell which requests have finished.
 */
package com.prinolix.detail;

import com.net.ping.AppUtils;
import com.c.data.XuSimpleResult;
import com.format.FormatUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.interceptor.CdnRetryInterceptor;
import com.runnable.CallbackRunnable;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;

public final class DanmakuLoadCallback implements Function1 {
    public final VodDetailActivity activity;
    /**
     * When true, the view is cleared and released before reuse, and a non-empty list is loaded
     * after a delay instead of at once.
     */
    public final boolean release;
    public final int requestIndex;

    public DanmakuLoadCallback(VodDetailActivity vodDetailActivity, boolean z, int i) {
        this.activity = vodDetailActivity;
        this.release = z;
        this.requestIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
        int mode = VodDetailActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
        // The CdnRetryInterceptor failure counter is logged and reset to zero on every result,
        // success or failure, before the outcome is checked.
        FormatUtils.log(CdnRetryInterceptor.cacheFailures, "xxx ");
        CdnRetryInterceptor.cacheFailures = 0;
        if (xuSimpleResult.isSuccess()) {
            XuVodDanmakuView access$getDanmakuView = this.activity.getDanmakuView();
            VodDanmakuList vodDanmakuList = (VodDanmakuList) xuSimpleResult.getData();
            access$getDanmakuView.getClass();
            Intrinsics.checkNotNullParameter(vodDanmakuList, "data");
            access$getDanmakuView.updateSpeed();
            // Clearing and release happen before prepareDanmaku, so a released view is prepared
            // again before anything is loaded into it.
            if (this.release) {
                AppUtils.logError("xDan life eRelease");
                AppUtils.logError("xDan life clear");
                access$getDanmakuView.removeAllDanmakus(true);
                access$getDanmakuView.clearDanmakusOnScreen();
                access$getDanmakuView.release();
            }
            access$getDanmakuView.prepareDanmaku();
            AppUtils.logError("xDan load -  " + vodDanmakuList.getContents().size());
            // An empty list leaves the prepared view with nothing loaded. A released view gets its
            // list through a CallbackRunnable posted 500 ms later, while a kept view loads it at
            // once.
            if (!vodDanmakuList.getContents().isEmpty()) {
                if (this.release) {
                    access$getDanmakuView.postDelayed(new CallbackRunnable(access$getDanmakuView, vodDanmakuList, 19), 500L);
                } else {
                    access$getDanmakuView.loadDanmakuList(vodDanmakuList);
                }
            }
        }
        // Runs on every path, a failed result included, so each invocation marks its request index
        // as done.
        this.activity.danmakuSeekDone.add(Integer.valueOf(this.requestIndex));
        return Unit.INSTANCE;
    }
}
