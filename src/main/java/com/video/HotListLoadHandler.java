/*
 * Handles the hot-list load in VideoSubFragment; kind 0 receives a result and any other kind
 * receives a thrown error. On success it shows the content and clears the list on refresh or once
 * the list reaches swipeThreshold. It then appends the new page, notifies the adapter and posts a
 * task that scrolls and plays. On failure it rolls the pager back and shows the error state.
 */
package com.video;

import com.c.data.TipAction;
import com.c.data.XuSimpleResult;
import com.interceptor.CdnRetryInterceptor;
import com.ixleza.DispatchRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.alvanex.Logger2;
import com.solrenix.film.video.R;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;

public final /* synthetic */ class HotListLoadHandler implements Function1 {
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ boolean $refresh;
  public final /* synthetic */ VideoSubFragment $this_hotList;

  public /* synthetic */ HotListLoadHandler(boolean refresh, VideoSubFragment videoSubFragment, int i) {
    this.$r8$classId = i;
    this.$refresh = refresh;
    this.$this_hotList = videoSubFragment;
  }

  @Override // com.functions.Function1
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    VideoSubFragment videoSubFragment = this.$this_hotList;
    boolean refresh = this.$refresh;
    // $r8$classId selects the role: 0 casts the argument to XuSimpleResult, and any other value
    // casts it to Throwable, so passing the wrong type throws.
    switch (this.$r8$classId) {
        case 0:
            Intrinsics.checkNotNullParameter((XuSimpleResult) obj, "it");
            TipAction tipAction = ((XuSimpleResult) obj).getAction();
            // The TipAction is handled before the success check, so a tip is shown even when the
            // result failed.
            if (tipAction != null) {
                TipActionHandler.handleInFragment(videoSubFragment, tipAction);
            }
            if (((XuSimpleResult) obj).isSuccess()) {
                // The list's loading state ends as the detail page's does (VideoDetailResultCallback case 6).
                videoSubFragment.getLoadingView().showContent();
                if (refresh) {
                    videoSubFragment.getPager().reset();
                    videoSubFragment.videoList.clear();
                }
                // Start over once the list has grown to the threshold
                if (videoSubFragment.videoList.size() >= videoSubFragment.swipeThreshold) {
                    ArrayList arrayList = videoSubFragment.videoList;
                    Logger2.log(arrayList.size(), "hot list reset  ");
                    // playingIndex goes back to 0 with the cleared list, so the scroll below
                    // targets the first item of the new data.
                    videoSubFragment.playingIndex = 0;
                    arrayList.clear();
                }
                videoSubFragment.videoList.addAll((Collection) ((XuSimpleResult) obj).getData());
                videoSubFragment.pagerAdapter.notifyDataSetChanged();
                if (refresh) {
                    videoSubFragment.getBinding().pager.post(new DispatchRunnable(videoSubFragment, 7));
                } else {
                    // Example: playingIndex 4 scrolls to item 5, the one after the current video,
                    // while 0 stays at 0. The PageScrollTask of kind 0 runs 300 ms later and moves
                    // the pager before starting playback.
                    int i = videoSubFragment.playingIndex;
                    videoSubFragment.getBinding().pager.postDelayed(new PageScrollTask(videoSubFragment, i == 0 ? 0 : i + 1, 0), 300L);
                }
            } else {
                videoSubFragment.getPager().rollback();
                videoSubFragment.showErrorState(null);
            }
            return unit;
        default:
            Intrinsics.checkNotNullParameter((Throwable) obj, "it");
            // Only a failed refresh with nothing loaded counts toward cacheFailures and gets an
            // error state with an action, ReplyResultHandler kind 0. Otherwise the error toasts
            // its message, or the generic load-failure string when it has none.
            if (refresh && videoSubFragment.videoList.isEmpty()) {
                Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ");
                CdnRetryInterceptor.cacheFailures++;
                videoSubFragment.getPager().rollback();
                videoSubFragment.showErrorState(new ReplyResultHandler(videoSubFragment, 0));
            } else {
                String message = ((Throwable) obj).getMessage();
                if (message != null) {
                    ToastUtil.showToast(videoSubFragment, message);
                } else {
                    ToastUtil.showToastRes(videoSubFragment, R.string.common_toast_load_fail);
                }
                videoSubFragment.showErrorState(null);
            }
            return unit;
    }
  }
}
