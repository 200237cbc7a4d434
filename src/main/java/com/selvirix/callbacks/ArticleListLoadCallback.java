/*
 * Applies one page of the article list, or a failed load, to the list activity. On refresh loads,
 * an arriving result logs and then resets the shared CdnRetryInterceptor counter, while a thrown
 * error logs and raises it. Refresh loads also switch the loading view between content and error.
 * Successful pages go to the adapter with their next token. Failures on refresh pass an
 * ArticleListRetryCallback to the activity's error handler, while failures on later pages mark
 * load-more as failed instead.
 */
package com.selvirix.callbacks;

import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.peldero.LoadMoreAdapter;
import com.alvanex.Logger2;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.data.ArticleList;
import com.solrenix.film.video.ui.article.ArticleListActivity;
import com.userconfig.LoadingView;

public final class ArticleListLoadCallback implements Function1 {
    // 0 handles the loaded page, anything else the load error
    public final int kind;
    public final boolean refresh;
    public final ArticleListActivity activity;

    public ArticleListLoadCallback(boolean refresh, ArticleListActivity activity, int kind) {
        this.kind = kind;
        this.refresh = refresh;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        ArticleListActivity activity = this.activity;
        boolean refresh = this.refresh;
        switch (kind) {
            case 0:
                {
                    XuSimpleResult result = (XuSimpleResult) o;
                    KProperty[] properties = ArticleListActivity.delegatedProperties;
                    if (refresh) {
                        // The counter is logged before it is reset, so the log shows how many
                        // failures came before this result.
                        Logger2.join(CdnRetryInterceptor.logicFailuresDefault, "xxx ");
                        CdnRetryInterceptor.logicFailuresDefault = 0;
                        if (result.isSuccess()) {
                            ((LoadingView) activity.loadingView.getValue()).showContent();
                        } else {
                            ((LoadingView) activity.loadingView.getValue()).showError();
                            activity.handleRequestError(new ArticleListRetryCallback(activity, 0));
                        }
                    }
                    if (result.isSuccess()) {
                        activity.adapter.setEmptyViewEnabled(true);
                        String next = ((ArticleList) result.getData()).getNext();
                        LoadMoreAdapter adapter = activity.adapter;
                        adapter.setNextToken(next);
                        // More pages are expected only when the next token is non-empty; the
                        // refresh flag goes to submit unchanged.
                        adapter.submit(((ArticleList) result.getData()).getItems(),
                                ((ArticleList) result.getData()).getNext().length() > 0, refresh);
                    }
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    KProperty[] properties = ArticleListActivity.delegatedProperties;
                    Logger2.checkAndJoin(e, "it", "catch article ", e);
                    if (refresh) {
                        Logger2.join(CdnRetryInterceptor.logicFailuresDefault, "xxx ");
                        CdnRetryInterceptor.logicFailuresDefault++;
                        ((LoadingView) activity.loadingView.getValue()).showError();
                        activity.handleRequestError(new ArticleListRetryCallback(activity, 1));
                    } else {
                        // A later page that throws only stops the adapter's load-more state; the
                        // screen keeps its content and no retry action is given.
                        activity.adapter.loadMoreFailed();
                        activity.handleRequestError(null);
                    }
                    return unit;
                }
        }
    }
}
