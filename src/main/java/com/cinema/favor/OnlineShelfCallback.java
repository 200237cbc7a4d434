/*
 * Reacts to the loading of the online subscription list of a SubscribeIngFragment. The case index
 * fixed at construction decides whether invoke treats its argument as a load error or as the
 * loaded list. Both paths stop the pull-to-refresh and switch the fragment's loading view, to the
 * error state or to the content. The list path also fills the adapter, sets the count label and
 * shows or hides the empty state.
 */
package com.cinema.favor;

import android.view.View;
import android.widget.TextView;

import com.valdatia.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.userconfig.LoadingView;

import java.util.Arrays;
import java.util.List;

/**
 * Callbacks of the online subscription list: case 0 handles a load error, any other case a loaded list.
 */
public final class OnlineShelfCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final SubscribeIngFragment fragment;

    public OnlineShelfCallback(SubscribeIngFragment subscribeIngFragment, int i) {
        this.caseIndex = i;
        this.fragment = subscribeIngFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SubscribeIngFragment subscribeIngFragment = this.fragment;
        switch (this.caseIndex) {
            // Case 0 only checks that the argument is not null and never reads it. The error
            // itself is enough to end the refresh and show the error state.
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                subscribeIngFragment.getBinding().refreshLayout.finishRefresh();
                ((LoadingView) subscribeIngFragment.marketingBox.getValue()).showError();
                return unit;
            default:
                int countVisibility = View.VISIBLE;
                List list = (List) obj;
                subscribeIngFragment.getBinding().refreshLayout.finishRefresh();
                ((LoadingView) subscribeIngFragment.marketingBox.getValue()).showContent();
                TextView textView = subscribeIngFragment.getBinding().onlineCountText;
                // The count label shows the view model's pageNo and is hidden when that is 0 or
                // below. For example, a pageNo of 3 makes the label visible, with 3 in the
                // brackets of the online text.
                if (subscribeIngFragment.getViewModel().pageNo <= 0) {
                    countVisibility = View.GONE;
                }
                textView.setVisibility(countVisibility);
                textView.setText(String.format("已上线(%s)", Arrays.copyOf(new Object[]{Integer.valueOf(subscribeIngFragment.getViewModel().pageNo)}, 1)));
                Intrinsics.checkNotNull(list);
                ViewBindings.submitList(subscribeIngFragment.adapter, list);
                // An empty list shows the empty layout and hides the header, and puts up the
                // no-online-bookings tip. A non-empty list hides the empty layout but leaves the
                // header and the tip as they were.
                boolean empty = list.isEmpty();
                subscribeIngFragment.getBinding().emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                if (empty) {
                    subscribeIngFragment.getBinding().headerLayout.setVisibility(View.GONE);
                    subscribeIngFragment.getBinding().emptyTipText.setText("暂无已上线的预约，请留意预约提示消息喔！");
                }
                return unit;
        }
    }
}
