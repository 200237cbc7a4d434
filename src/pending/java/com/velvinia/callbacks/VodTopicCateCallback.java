/*
 * Applies one page of topic category data, or a load failure, to a VodTopicCateActivity; type 0
 * handles a XuSimpleResult and any other type a Throwable. Only refresh calls drive the loading
 * view from refreshHelper, the shared cacheFailures counter and the dialogs built from
 * TopicCateConsumer, while later pages only reach the adapter. Items are filtered through
 * AppUtils.filterAvailableItems before display.
 */
package com.velvinia.callbacks;

import com.c.data.XuSimpleResult;
import com.userconfig.LoadingView;
import com.peldero.LoadMoreAdapter;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.data.VodTopicHome;
import com.solrenix.film.video.ui.discover.VodTopicCateActivity;
import com.net.ping.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class VodTopicCateCallback implements Function1 {

    public final int type;
    public final boolean refresh;
    public final VodTopicCateActivity activity;

    public VodTopicCateCallback(boolean b, VodTopicCateActivity vodTopicCateActivity, int i) {
        this.type = i;
        this.refresh = b;
        this.activity = vodTopicCateActivity;
    }

    @Override
    public final Object invoke(Object itemObj) {
        Unit unit = Unit.INSTANCE;

        switch (this.type) {
            case 0:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) itemObj;

                KProperty[] properties = VodTopicCateActivity.properties;
                VodTopicCateActivity activity = this.activity;
                boolean isRefresh = this.refresh;

                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");

                if (isRefresh) {
                    Logger2.logValue(CdnRetryInterceptor.cacheFailures, "xxx ");
                    // Cleared on every refresh result, success or not, after its old value is
                    // logged.
                    CdnRetryInterceptor.cacheFailures = 0;

                    if (xuSimpleResult.isSuccess()) {
                        ((LoadingView) activity.refreshHelper.getValue()).showContent();
                    } else {
                        ((LoadingView) activity.refreshHelper.getValue()).showError();
                        // A failed refresh result uses TopicCateConsumer code 2, while a thrown
                        // error on refresh uses code 0.
                        activity.showDialog(new TopicCateConsumer(activity, 2));
                    }
                }

                if (xuSimpleResult.isSuccess()) {
                    LoadMoreAdapter adapter = activity.adapter;
                    if (!adapter.hasFooter) {
                        adapter.setHasFooter(true);
                    }
                    // Unlike VodNetflixTopicCallback, the next token is not stored on the
                    // activity; it only sets the footer text and the has-more flag.
                    String next = ((VodTopicHome) xuSimpleResult.getData()).getNext();

                    LoadMoreAdapter loadMoreAdapter = activity.adapter;
                    loadMoreAdapter.setFooterText(next);
                    // Filtering happens before setItems, yet the has-more flag depends only on the
                    // token, not on how many items survive the filter; a page whose items are all
                    // filtered out still reports more when the token is non-empty.
                    loadMoreAdapter.setItems(AppUtils.filterAvailableItems(((VodTopicHome) xuSimpleResult.getData()).getItems()), ((VodTopicHome) xuSimpleResult.getData()).getNext().length() > 0, this.refresh);
                }

                return unit;
            default:
                Throwable throwable = (Throwable) itemObj;

                properties = VodTopicCateActivity.properties;
                activity = this.activity;
                isRefresh = this.refresh;

                Logger2.logCaught(throwable, "it", "catch vod ", throwable);
                if (isRefresh) {
                    Logger2.logValue(CdnRetryInterceptor.cacheFailures, "xxx ");
                    CdnRetryInterceptor.cacheFailures++;
                    ((LoadingView) activity.refreshHelper.getValue()).showError();
                    activity.showDialog(new TopicCateConsumer(activity, 0));
                } else {
                    // On a later page only the adapter error shows, and the dialog call gets null.
                    activity.adapter.showError();
                    activity.showDialog(null);
                }

                return unit;
        }
    }
}
