/*
 * Handles PlayLogActivity's paged game log requests, where reset tells a first-page load from a
 * load-more. Kind 0 takes the result. On a reset load it also sets the page state, showing
 * totalText and the content on success or the error state on failure. On success it turns on the
 * adapter footer, uses the next value as footer text and decides hasMore, then passes the items to
 * the adapter. Any other kind takes a Throwable and chooses between the page error and the
 * adapter's inline error, based on reset and whether items are already shown.
 */
package com.ixleza;

import android.view.View;

import com.c.data.XuSimpleResult;
import com.ui.binding.FragmentWalletBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.userconfig.LoadingView;
import com.peldero.LoadMoreAdapter;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.solrenix.film.sb.data.GameLogList;
import com.solrenix.film.sb.ui.PlayLogActivity;

import java.util.List;

public final class PlayLogLoadHandler implements Function1<Object, Unit> {
    public final int kind;
    /**
     * True for a first-page or refresh load, false for loading more; it decides which view shows
     * errors and whether the shared counter changes.
     */
    public final boolean reset;
    public final PlayLogActivity activity;
    public PlayLogLoadHandler(boolean reset, PlayLogActivity activity, int kind) {
        this.kind = kind;
        this.reset = reset;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object param0) {
        Unit $result = Unit.INSTANCE;
        boolean hasMore = false;
        PlayLogActivity $this = this.activity;
        boolean reset = this.reset;
        switch (this.kind) {
            case 0: {
                XuSimpleResult result = (XuSimpleResult)param0;
                int $tmp = PlayLogActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(result, "it");
                if (reset) {
                    // Only reset loads reset the shared failure counter; a load-more result leaves
                    // it unchanged.
                    CdnRetryInterceptor.logicFailures = 0;
                    if (result.isSuccess()) {
                        $this.getBinding().totalText.setVisibility(View.VISIBLE);
                        $this.getBettingDialog().showContent();
                    } else {
                        $this.getBettingDialog().showError();
                    }
                }

                if (result.isSuccess()) {
                    LoadMoreAdapter adapter = $this.adapter;
                    // The footer is switched on once, so later pages do not set it again.
                    if (!adapter.hasFooter) {
                        adapter.setHasFooter(true);
                    }

                    // next does two jobs: it becomes the footer text and decides hasMore. For
                    // example, next "" gives hasMore false, and next "2" gives true.
                    String next = ((GameLogList)result.getData()).getNext();
                    adapter = $this.adapter;
                    adapter.setFooterText(next);
                    List list = ((GameLogList)result.getData()).getItems();
                    if (((GameLogList)result.getData()).getNext().length() > 0) {
                        hasMore = true;
                    }

                    // reset is passed on so the adapter gets the same first-page flag along with
                    // the items and hasMore.
                    adapter.setItems(list, hasMore, reset);
                } else if (!reset) {
                    $this.adapter.showError();
                }

                return $result;
            }
            default: {
                Throwable it = (Throwable)param0;
                int $tmp = PlayLogActivity.START_PAGE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only a failed reset load with an empty list shows the page error and increments
                // the counter; a failed refresh while items are shown, or a failed load-more,
                // shows the adapter error instead.
                if (reset && $this.adapter.items.isEmpty()) {
                    ++CdnRetryInterceptor.logicFailures;
                    $this.getBettingDialog().showError();
                } else {
                    $this.adapter.showError();
                }

                return $result;
            }
        }
    }
}
