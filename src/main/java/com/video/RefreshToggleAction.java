/*
 * Ends the refresh or load-more animation of a SmartRefreshLayout after a load. Kind 0 treats the
 * target as a VideoSubFragment and any other kind treats it as a ThreadListFragment. When enabled
 * is true a refresh finished, and when it is false a load-more finished.
 */
package com.video;

import com.fenvelin.LineCheckFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.ThreadListFragment;

public final class RefreshToggleAction implements Function0 {
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ boolean $enabled;
  public final /* synthetic */ LineCheckFragment $target;

  public /* synthetic */ RefreshToggleAction(boolean enabled, LineCheckFragment target2, int i) {
    this.$r8$classId = i;
    this.$enabled = enabled;
    this.$target = target2;
  }

  @Override // com.functions.Function0
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    LineCheckFragment target2 = this.$target;
    boolean enabled = this.$enabled;
    switch (this.$r8$classId) {
      case 0:
        KProperty[] delegatedProperties = VideoSubFragment.DELEGATED_PROPERTIES;
        // The cast throws if the target is not the fragment type that matches the kind it was
        // built with.
        VideoSubFragment videoSubFragment = (VideoSubFragment) target2;
        if (enabled) {
          videoSubFragment.getBinding().refreshLayout.finishRefresh();
          return unit;
        }
        videoSubFragment.getBinding().refreshLayout.finishLoadMore();
        return unit;
      default:
        ThreadListFragment threadListFragment = (ThreadListFragment) target2;
        if (enabled) {
          threadListFragment.getBinding().refreshLayout.finishRefresh();
          return unit;
        } else if (threadListFragment.nextPageToken.length() == 0) {
          SmartRefreshLayout smartRefreshLayout = threadListFragment.getBinding().refreshLayout;
          // Remaining part of a 300 ms window since the layout's recorded time, packed into the upper 16 bits
          smartRefreshLayout.finishLoadMoreWithNoMoreData();
          return unit;
        } else {
          threadListFragment.getBinding().refreshLayout.finishLoadMore();
          return unit;
        }
    }
  }
}
