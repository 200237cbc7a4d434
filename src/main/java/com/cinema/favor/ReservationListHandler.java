/*
 * Callbacks for the waiting-reservation page fragment. Action 0 handles a load error: it ends the
 * pull-to-refresh and shows the error state. Any other action receives the loaded list. It then
 * ends the refresh, shows the content and updates the count label from the view model's
 * waitingCount. Finally it binds the list and shows the empty view with its message when the list
 * is empty.
 */
package com.cinema.favor;

import android.view.View;
import android.widget.TextView;

import com.valdatia.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.userconfig.LoadingView;

import java.util.Arrays;
import java.util.List;

public final class ReservationListHandler implements Function1 {
    public final int action;
    public final SubscribeIngAltFragment viewModel;

    public ReservationListHandler(SubscribeIngAltFragment subscribeIngAltFragment, int i) {
        this.action = i;
        this.viewModel = subscribeIngAltFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SubscribeIngAltFragment subscribeIngAltFragment = this.viewModel;
        switch (this.action) {
            case 0:
                // The argument only has to be non-null; its content is not used.
                Intrinsics.checkNotNullParameter(obj, "it");
                subscribeIngAltFragment.getBinding().refreshLayout.finishRefresh();
                ((LoadingView) subscribeIngAltFragment.marketingBox.getValue()).showError();
                return unit;
            default:
                List list = (List) obj;
                subscribeIngAltFragment.getBinding().refreshLayout.finishRefresh();
                ((LoadingView) subscribeIngAltFragment.marketingBox.getValue()).showContent();
                TextView textView = subscribeIngAltFragment.getBinding().countText;
                // The count label is shown only for a waitingCount above 0. A count of 4 renders
                // as "等上线(4)".
                textView.setVisibility(subscribeIngAltFragment.getViewModel().waitingCount > 0 ? View.VISIBLE : View.GONE);
                textView.setText(String.format("等上线(%s)", Arrays.copyOf(new Object[]{Integer.valueOf(subscribeIngAltFragment.getViewModel().waitingCount)}, 1)));
                // A null list throws here, before any binding happens.
                Intrinsics.checkNotNull(list);
                ViewBindings.setItems(subscribeIngAltFragment.adapter, list);
                boolean isEmpty = list.isEmpty();
                subscribeIngAltFragment.getBinding().emptyView.setVisibility(!isEmpty ? View.GONE : View.VISIBLE);
                // For an empty list, the hint is hidden and the empty text suggests browsing other
                // films to reserve.
                if (isEmpty) {
                    subscribeIngAltFragment.getBinding().hint.setVisibility(View.GONE);
                    subscribeIngAltFragment.getBinding().emptyText.setText("暂无待上线的预约，看看其他可预约的影片吧！");
                }
                return unit;
        }
    }
}
