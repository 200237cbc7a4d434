/*
 * Callback run when a page of a VOD list finishes loading: kind 0 takes the result, other kinds
 * take the thrown error. On the first page it drives the full-screen loading view and the shared
 * CdnRetryInterceptor.cacheFailures counter, which the result path resets to 0 and the error path
 * increments. A successful first page whose style is above 1 swaps in a grid layout and a new
 * LoadMoreAdapter before items are shown. Later pages reuse activity.adapter, so it must already
 * be set.
 */
package com.velvinia.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimpleResult;
import com.common.DeviceUtils;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import com.app.adapter.ItemType;
import com.app.adapter.LayoutItemType;
import kotlin.Unit;
import com.userconfig.LoadingView;
import com.alsaren.LoadMoreStateProvider;
import com.alvanex.Logger2;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodList;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;

// kind 0 handles a loaded page result; the other kinds handle a load error.
public final class VodListLoadHandler implements Function1 {
    public final int kind;
    /**
     * True for the request that loads the first page; chooses between full-screen feedback and
     * adapter-level feedback.
     */
    public final boolean firstPage;
    public final VodListGeneralActivity activity;

    public VodListLoadHandler(boolean firstPage, VodListGeneralActivity activity, int kind) {
        this.kind = kind;
        this.firstPage = firstPage;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VodListGeneralActivity activity = this.activity;
        boolean firstPage = this.firstPage;
        switch (kind) {
            case 0:
                // For kind 0 the argument must be an XuSimpleResult, and the null check that
                // follows throws on null.
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                KProperty[] providers = VodListGeneralActivity.itemProviders;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                if (firstPage) {
                    Logger2.logWithValue(CdnRetryInterceptor.cacheFailures, "xxx ");
                    CdnRetryInterceptor.cacheFailures = 0;
                    if (xuSimpleResult.isSuccess()) {
                        ((LoadingView) activity.loadingView.getValue()).showContent();
                    } else {
                        ((LoadingView) activity.loadingView.getValue()).showError();
                        // Retry with kind 2 reloads the first page through loadData(true).
                        activity.setRetryAction(new VodListRefreshHandler(activity, 2));
                    }
                }
                if (xuSimpleResult.isSuccess()) {
                    // Style 2 uses the item_vod_sub_cate2 layout with ItemBindAction; any higher
                    // style uses item_vod_sub_cate12 with ItemClickBinder. Both use a grid.
                    if (firstPage && ((VodList) xuSimpleResult.getData()).getStyle() > 1) {
                        if (((VodList) xuSimpleResult.getData()).getStyle() == 2) {
                            activity.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(activity, DeviceUtils.clampScreenValue(activity, 2)));
                            activity.adapter = new LoadMoreAdapter(new ItemType[]{new LayoutItemType(VodCommon.class, R.layout.item_vod_sub_cate2, new ItemBindAction(null, 4))});
                        } else {
                            activity.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(activity, DeviceUtils.clampScreenValue(activity, 2)));
                            activity.adapter = new LoadMoreAdapter(new ItemType[]{new LayoutItemType(VodCommon.class, R.layout.item_vod_sub_cate12, new ItemClickBinder(null, 4))});
                        }
                        LoadMoreAdapter adapter = activity.adapter;
                        LoadMoreStateProvider provide = new LoadMoreStateProvider(0, 15);

                        // The footer factory is set on the new adapter before the adapter is
                        // attached to the recycler view.
                        adapter.footerType.viewFactory = provide;

                        activity.getBinding().recyclerView.setAdapter(activity.adapter);
                        activity.adapter.setHasFooter(false);
                        activity.adapter.setOnLoadMoreListener(new VodListGeneralSupplier(activity, 2));
                    }
                    // The footer is shown for every successful page, after the rebuild above
                    // turned it off.
                    activity.adapter.setHasFooter(true);
                    activity.adapter.setFooterText(((VodList) xuSimpleResult.getData()).getNext());
                    // More pages are reported only when getNext() is non-empty; for example, ""
                    // marks the last page. getNext() must not be null.
                    activity.adapter.setItems(((VodList) xuSimpleResult.getData()).getItems(), ((VodList) xuSimpleResult.getData()).getNext().length() > 0, firstPage);
                }
                return unit;
            default:
                Throwable error = (Throwable) obj;
                KProperty[] providers2 = VodListGeneralActivity.itemProviders;
                Logger2.checkAndLog(error, "it", "catch vod ", error);
                // On error, the first page gets the full-screen error with a first-page retry. A
                // later page shows the error on the adapter and clears any retry action.
                if (firstPage) {
                    Logger2.logWithValue(CdnRetryInterceptor.cacheFailures, "xxx ");
                    CdnRetryInterceptor.cacheFailures++;
                    ((LoadingView) activity.loadingView.getValue()).showError();
                    activity.setRetryAction(new VodListRefreshHandler(activity, 1));
                } else {
                    activity.adapter.showError();
                    activity.setRetryAction(null);
                }
                return unit;
        }
    }
}
