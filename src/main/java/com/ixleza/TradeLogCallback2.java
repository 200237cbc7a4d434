/*
 * Handles one page result of the trade log list for a TradeLogActivity: action 0 is the error
 * callback receiving a Throwable, any other value the result callback receiving an XuSimpleResult.
 * isRefresh marks a first-page load, which drives the whole-page state view, while later pages
 * report through the adapter.
 */
package com.ixleza;

import com.c.data.XuSimpleResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.userconfig.LoadingView;
import com.peldero.LoadMoreAdapter;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.sb.data.TradeList;
import com.solrenix.film.sb.ui.TradeLogActivity;

public final class TradeLogCallback2 implements Function1 {
    public final int action;
    public final boolean isRefresh;
    public final TradeLogActivity activity;

    public TradeLogCallback2(boolean z, TradeLogActivity tradeLogActivity, int i) {
        this.action = i;
        this.isRefresh = z;
        this.activity = tradeLogActivity;
    }

    @Override // com.melrirex.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean hasMore = true;
        TradeLogActivity tradeLogActivity = this.activity;
        boolean z = this.isRefresh;
        switch (this.action) {
            case 0:
                Throwable th = (Throwable) obj;
                int i2 = TradeLogActivity.firstPage;
                Intrinsics.checkNotNullParameter(th, "it");
                // A failed refresh with an empty list shows the full-page error and bumps
                // CdnRetryInterceptor.logicFailures; otherwise the items already shown stay and
                // only the adapter's error is shown.
                if (z && tradeLogActivity.adapter.items.isEmpty()) {
                    CdnRetryInterceptor.logicFailures++;
                    tradeLogActivity.getPageState().showError();
                } else {
                    tradeLogActivity.adapter.showError();
                }
                break;
            default:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                int i3 = TradeLogActivity.firstPage;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                if (z) {
                    // Any refresh response resets logicFailures to 0, then picks the page state by
                    // isSuccess.
                    CdnRetryInterceptor.logicFailures = 0;
                    if (xuSimpleResult.isSuccess()) {
                        tradeLogActivity.getPageState().showContent();
                    } else {
                        tradeLogActivity.getPageState().showError();
                    }
                }
                if (xuSimpleResult.isSuccess()) {
                    LoadMoreAdapter loadMoreAdapter = tradeLogActivity.adapter;
                    if (!loadMoreAdapter.hasFooter) {
                        loadMoreAdapter.setHasFooter(true);
                    }
                    String next = ((TradeList) xuSimpleResult.getData()).getNext();
                    LoadMoreAdapter loadMoreAdapter2 = tradeLogActivity.adapter;
                    loadMoreAdapter2.setFooterText(next);
                    // An empty next value means no further page: next equal to "" gives hasMore
                    // false, while any non-empty value keeps it true.
                    if (((TradeList) xuSimpleResult.getData()).getNext().length() <= 0) {
                        hasMore = false;
                    }
                    loadMoreAdapter2.setItems(((TradeList) xuSimpleResult.getData()).getItems(), hasMore, z);
                    break;
                }
                // A failed refresh was already shown as the page error above, so only a later-page
                // failure marks the adapter.
                if (!z) {
                    tradeLogActivity.adapter.showError();
                }
                break;
        }
        return unit;
    }
}
