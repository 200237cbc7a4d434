/*
 * Handles the outcome of loading a page of pay orders for PayLogActivity: caseId 0 receives the
 * XuSimpleResult and any other value receives a Throwable. isRefresh separates a first-page
 * reload, which drives the full-screen LoadingView, from a load-more request, which reports
 * through the adapter footer. On success the PayOrderList's next token sets the footer text and
 * decides whether more pages follow. The static CdnRetryInterceptor.logicFailures counter is reset
 * by a refresh result and incremented by a refresh error over an empty list.
 */
package com.ixleza;

import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimpleResult;
import com.interceptor.CdnRetryInterceptor;
import com.userconfig.LoadingView;
import com.solrenix.film.sb.data.PayOrderList;
import com.solrenix.film.sb.ui.PayLogActivity;

public final class PayLogResultHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final boolean isRefresh;
    public final PayLogActivity payLogActivity;
    public final int caseId;

    public PayLogResultHandler(boolean isRefresh, PayLogActivity activity, int caseId) {
        this.caseId = caseId;
        this.isRefresh = isRefresh;
        this.payLogActivity = activity;
    }

    @Override
    public final kotlin.Unit invoke(final Object p) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean refresh = isRefresh;
        PayLogActivity activity = payLogActivity;
        switch (caseId) {
            case 0:
                XuSimpleResult result = (XuSimpleResult) p;
                int defaultCode = PayLogActivity.defaultCode;
                // i stays 0 and is used only to reset the counter below.
                int i = 0;
                // Only a refresh switches the full-screen state, so a failed load-more never hides
                // a list that is already shown.
                if (refresh) {
                    CdnRetryInterceptor.logicFailures = i;
                    if (result.isSuccess()) {
                        ((LoadingView) activity.getLoadingController()).showContent();
                    } else {
                        ((LoadingView) activity.getLoadingController()).showError();
                    }
                }
                if (result.isSuccess()) {
                    LoadMoreAdapter adapter = activity.adapter;
                    // The footer is switched on once, before the first footer text is set.
                    if (!adapter.hasFooter) {
                        adapter.setHasFooter(true);
                    }
                    String next = ((PayOrderList) result.getData()).getNext();
                    LoadMoreAdapter adapter1 = activity.adapter;
                    adapter1.setFooterText(next);
                    // hasMore is true when next is non-empty: for example, next "" gives false and
                    // "2" gives true. The refresh flag is passed through unchanged.
                    adapter1.setItems(
                            ((PayOrderList) result.getData()).getItems(),
                            ((PayOrderList) result.getData()).getNext().length() > 0,
                            refresh);
                } else if (!refresh) {
                    activity.adapter.showError();
                }
                return unit;
            default:
                Throwable e = (Throwable) p;
                defaultCode = PayLogActivity.defaultCode;
                // The full-screen error is used only when a refresh fails and no items are listed.
                // Otherwise the existing items stay visible, the footer shows the error, and the
                // counter is left unchanged.
                if (refresh && activity.adapter.items.isEmpty()) {
                    CdnRetryInterceptor.logicFailures++;
                    ((LoadingView) activity.getLoadingController()).showError();
                } else {
                    activity.adapter.showError();
                }
                return unit;
        }
    }
}
