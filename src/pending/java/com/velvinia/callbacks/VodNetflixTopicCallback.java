/*
 * Applies one page of topic data, or a load failure, to a VodNetflixActivity; type 0 handles a
 * XuSimpleResult and any other type a Throwable. refresh separates the first page from later
 * pages: only refresh calls touch the loading view, the shared cacheFailures counter and the
 * dialogs built from VodNetflixCallback, while later pages only feed or flag the adapter. On
 * success the next token drives paging: it becomes pageToken, the footer text and the has-more
 * flag.
 */
package com.velvinia.callbacks;

import com.c.data.XuSimpleResult;
import com.userconfig.LoadingView;
import com.peldero.LoadMoreAdapter;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.video.data.VodTopicList;
import com.solrenix.film.video.ui.discover.VodNetflixActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class VodNetflixTopicCallback implements Function1 {

    public final int type;
    public final boolean refresh;
    public final VodNetflixActivity activity;

    public VodNetflixTopicCallback(boolean z, VodNetflixActivity vodNetflixActivity, int i) {
        this.type = i;
        this.refresh = z;
        this.activity = vodNetflixActivity;
    }

    @Override
    public final Object invoke(Object itemObj) {
        Unit unit = Unit.INSTANCE;

        switch (this.type) {
            case 0:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) itemObj;
                KProperty[] properties = VodNetflixActivity.propertyReferences;
                VodNetflixActivity activity = this.activity;
                boolean isRefresh = this.refresh;

                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");

                if (isRefresh) {
                    Logger2.logValue(CdnRetryInterceptor.cacheFailures, "xxx ");
                    // Reset whenever a refresh result arrives, even a failed one; a thrown error
                    // in the default branch increments it instead.
                    CdnRetryInterceptor.cacheFailures = 0;

                    if (xuSimpleResult.isSuccess()) {
                        ((LoadingView) activity.viewModel.getValue()).showContent();
                    } else {
                        ((LoadingView) activity.viewModel.getValue()).showError();
                        // A failed refresh result shows the error state plus a dialog from
                        // VodNetflixCallback code 0; a failed non-refresh result changes nothing
                        // on screen.
                        activity.showDialog(new VodNetflixCallback(activity, 0));
                    }
                }

                if (xuSimpleResult.isSuccess()) {
                    LoadMoreAdapter adapter = activity.adapter;

                    // Turns the footer on once and leaves it on for later pages.
                    if (!adapter.hasFooter) {
                        adapter.setHasFooter(true);
                    }

                    if (isRefresh) {
                        // The topic is written only when it differs from the bound one; areEqual
                        // also copes with a null on either side.
                        if (!Intrinsics.areEqual(activity.getBinding().topic, ((VodTopicList) xuSimpleResult.getData()).getTopic())) {
                            activity.getBinding().setTopic(((VodTopicList) xuSimpleResult.getData()).getTopic());
                        }
                    }

                    VodNetflixActivity netflixActivity = activity;
                    netflixActivity.pageToken = ((VodTopicList) xuSimpleResult.getData()).getNext();
                    String next = ((VodTopicList) xuSimpleResult.getData()).getNext();

                    LoadMoreAdapter loadMoreAdapter = activity.adapter;
                    loadMoreAdapter.setFooterText(next);
                    // The has-more flag is the token's length check: a token of length 3 gives
                    // true, one of length 0 gives false; the refresh flag is passed along with the
                    // items.
                    loadMoreAdapter.setItems(((VodTopicList) xuSimpleResult.getData()).getItems(), ((VodTopicList) xuSimpleResult.getData()).getNext().length() > 0, this.refresh);
                }

                return unit;
            default:
                Throwable throwable = (Throwable) itemObj;

                properties = VodNetflixActivity.propertyReferences;
                activity = this.activity;
                isRefresh = this.refresh;

                Logger2.logCaught(throwable, "it", "catch vod ", throwable);

                if (isRefresh) {
                    Logger2.logValue(CdnRetryInterceptor.cacheFailures, "xxx ");
                    CdnRetryInterceptor.cacheFailures++;
                    ((LoadingView) activity.viewModel.getValue()).showError();
                    // A thrown error on refresh shows the error state and a dialog from
                    // VodNetflixCallback code 2; on a later page only the adapter shows its error
                    // and the dialog call gets null.
                    activity.showDialog(new VodNetflixCallback(activity, 2));
                } else {
                    activity.adapter.showError();
                    activity.showDialog(null);
                }

                return unit;
        }
    }
}
