/*
 * Handles the outcome of a home-page load for VodSubNetflixFragment: kind 0 receives the load
 * result, and any other kind reacts to a load error. The refreshing flag separates a first load or
 * pull-to-refresh from loading a later page. Only a refresh touches the whole-page state view, the
 * banner and the stored retry action for a failed page. Both branches share the static
 * CdnRetryInterceptor.cacheFailures counter: they log it, clear it after a completed refresh and
 * increase it when a refresh fails with nothing on screen.
 */
package com.video.ui;

import android.view.View;

import com.c.data.VodBannerItem;
import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import com.peldero.LoadMoreAdapter;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.solrenix.film.video.data.VodHomeData;

import java.util.List;

/**
 * 首页数据加载回调。
 * kind=0 → 处理加载结果
 * 其它 → 处理加载错误
 */
public final class HomeDataCallback implements Function1 {

    public final VodSubNetflixFragment host;
    public final boolean refreshing;
    public final int kind;

    public HomeDataCallback(boolean refreshing, VodSubNetflixFragment host, int kind) {
        this.host = host;
        this.refreshing = refreshing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                XuSimpleResult result = (XuSimpleResult) p1;
                // On a refresh the page state follows the result, and a failure also stores
                // RetryTask kind 1 as the retry action.
                if (refreshing) {
                    Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ");
                    CdnRetryInterceptor.cacheFailures = 0;
                    if (result.isSuccess()) {
                        host.getStateBinder().showContent();
                    } else {
                        host.getStateBinder().showError();
                        host.setRetryAction(new RetryTask(host, 1));
                    }
                }
                // Below this point a failed result changes nothing, so when refreshing is false a
                // failure leaves the page as it was and finishRefresh is not called.
                if (result.isSuccess()) {
                    host.getBinding().refresh.finishRefresh();
                    if (refreshing) {
                        VodHomeData data = (VodHomeData) result.getData();
                        // The banner shows only when the banner section exists and holds at least
                        // one item; otherwise it is set to GONE, which hides a banner shown by an
                        // earlier refresh.
                        if (data.getBanners() != null && !data.getBanners().getData().isEmpty()) {
                            host.getBanner().setVisibility(View.VISIBLE);
                            List<VodBannerItem> banners = data.getBanners().getData();
                            host.getBanner().setDatas(banners);
                        } else {
                            host.getBanner().setVisibility(View.GONE);
                        }
                    }
                    // An empty block list on a refresh shows the empty state, without adding
                    // anything to the adapter; an empty later page only ends loading.
                    if (refreshing && ((VodHomeData) result.getData()).getBlocks().isEmpty()) {
                        host.getStateBinder().showEmpty();
                    } else {
                        LoadMoreAdapter adapter = host.loadMoreAdapter;
                        adapter.setHasFooter(true);
                        // Because footerText is emptied just before the call, the second argument
                        // to setItems is false here; the third argument passes the refreshing flag
                        // through.
                        adapter.footerText = "";
                        adapter.setItems(CollectionsKt.toList(((VodHomeData) result.getData()).getBlocks()),
                                adapter.footerText.length() > 0, refreshing);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only a refresh with an empty adapter switches to the full error view with
                // RetryTask kind 0. Once items are shown, the adapter displays the error itself
                // and the retry action is cleared.
                if (refreshing && host.loadMoreAdapter.items.isEmpty()) {
                    Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ");
                    CdnRetryInterceptor.cacheFailures++;
                    host.getStateBinder().showError();
                    host.setRetryAction(new RetryTask(host, 0));
                } else {
                    host.loadMoreAdapter.showError();
                    host.setRetryAction(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
