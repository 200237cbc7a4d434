/*
 * Receives page results and errors for MsgSystemFragment's message list: kind 0 handles a
 * XuSimplePage and any other kind handles a Throwable. isRefresh separates a reload from a further
 * page. Only reloads touch the state view and the shared logicFailuresDefault counter, while every
 * successful page is handed to the adapter.
 */
package com.user.account.ui;

import com.net.ping.AppUtils;
import com.c.data.XuSimplePage;
import com.checks.Checks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.userconfig.LayoutBinder;
import com.peldero.LoadMoreAdapter;
import com.interceptor.CdnRetryInterceptor;

public final class PagedListCallback implements Function1 {
    public final int kind;
    public final boolean isRefresh;
    public final MsgSystemFragment fragment;

    public PagedListCallback(boolean z, MsgSystemFragment msgSystemFragment, int i) {
        this.kind = i;
        this.isRefresh = z;
        this.fragment = msgSystemFragment;
    }

    @Override // com.functions.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                XuSimplePage it = (XuSimplePage) obj;
                Checks.notNullParam(it, "it");
                boolean z = this.isRefresh;
                MsgSystemFragment msgSystemFragment = this.fragment;
                // Only refreshes reset the counter and switch the state view; a failed further
                // page changes nothing on screen.
                if (z) {
                    CdnRetryInterceptor.logicFailuresDefault = 0;
                    if (it.isSuccess()) {
                        msgSystemFragment.getStateHelper().showContent();
                    } else {
                        msgSystemFragment.getStateHelper().showError();
                        MsgSystemActions msgSystemActions = new MsgSystemActions(msgSystemFragment, 3);
                        msgSystemFragment.showDialog(msgSystemActions);
                    }
                }
                if (it.isSuccess()) {
                    msgSystemFragment.adapter.setHasFooter(true);
                    String next = it.getData().getNext();
                    LoadMoreAdapter loadMoreAdapter = msgSystemFragment.adapter;
                    loadMoreAdapter.setFooterText(next);
                    // isRefresh is passed through to setItems, and the more-pages flag is true
                    // only for a non-empty next string; for example, next "" gives false.
                    loadMoreAdapter.setItems(it.getData().getItems(), it.getData().getNext().length() > 0, z);
                }
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) obj;
                Checks.notNullParam(throwable, "it");
                boolean z2 = this.isRefresh;
                MsgSystemFragment msgSystemFragment2 = this.fragment;
                // Refresh errors are logged, counted and shown as the error state. Every error,
                // refresh or not, opens a dialog carrying MsgSystemActions kind 0.
                if (z2) {
                    AppUtils.logError("catch " + throwable);
                    CdnRetryInterceptor.logicFailuresDefault = CdnRetryInterceptor.logicFailuresDefault + 1;
                    msgSystemFragment2.getStateHelper().showError();
                }
                MsgSystemActions msgSystemActions2 = new MsgSystemActions(msgSystemFragment2, 0);
                msgSystemFragment2.showDialog(msgSystemActions2);
                return Unit.INSTANCE;
        }
    }
}
