/*
 * Handles paged message results for MsgInteractiveFragment; index 0 takes a page response and any
 * other index takes a failure. The refresh flag set at construction decides whether the
 * full-screen loading state and the shared CdnRetryInterceptor.logicFailuresDefault counter are
 * touched. A refreshed reply resets the counter, and a refresh failure increments it.
 */
package com.user.account.ui;

import com.net.ping.AppUtils;
import com.c.data.XuSimplePage;
import com.interceptor.CdnRetryInterceptor;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.userconfig.LoadingView;
import com.peldero.LoadMoreAdapter;

public final class PageResultCallback implements Function1 {
    public final int caseIndex;
    public final boolean refresh;
    public final MsgInteractiveFragment owner;

    public PageResultCallback(boolean refresh, MsgInteractiveFragment fragment, int index) {
        this.caseIndex = index;
        this.refresh = refresh;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (caseIndex) {
            case 0:
                XuSimplePage response = (XuSimplePage) arg;
                Intrinsics.checkNotNullParameter(response, "it");

                boolean isRefresh = refresh;
                MsgInteractiveFragment fragment = this.owner;

                // Only refreshes update the loading view and the counter, so a failed load-more
                // response changes nothing at all.
                if (isRefresh) {
                    CdnRetryInterceptor.logicFailuresDefault = 0;

                    if (response.isSuccess()) {
                        ((LoadingView) fragment.loadingView.getValue()).showContent();
                    } else {
                        ((LoadingView) fragment.loadingView.getValue()).showError();

                        // A failed refresh shows the error state and offers a line switch whose
                        // handler uses index 0.
                        fragment.showLineSwitch(new ViewModelActionHandler(fragment, 0));
                    }
                }

                if (response.isSuccess()) {

                    fragment.msgAdapter.setHasFooter(true);
                    // The next cursor doubles as the footer text.
                    final String cursor = response.getData().getNext();
                    LoadMoreAdapter adapter = fragment.msgAdapter;

                    adapter.setFooterText(cursor);

                    // More pages are signalled whenever the next cursor is non-empty, and the
                    // refresh flag is passed through as the third argument.
                    adapter.setItems(response.getData().getItems(), response.getData().getNext().length() > 0, isRefresh);
                }

                return Unit.INSTANCE;
            default:

                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "it");
                boolean isRefresh2 = refresh;
                MsgInteractiveFragment fragment2 = this.owner;
                // Load-more failures skip logging, the counter and the error state.
                if (isRefresh2) {
                    AppUtils.logError("catch " + error);
                    CdnRetryInterceptor.logicFailuresDefault++;
                    ((LoadingView) fragment2.loadingView.getValue()).showError();
                }

                // Every failure, refresh or not, offers a line switch whose handler uses index 3.
                fragment2.showLineSwitch(new ViewModelActionHandler(fragment2, 3));
                return Unit.INSTANCE;
        }
    }

}
