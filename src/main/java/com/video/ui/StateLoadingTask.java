/*
 * Does the same three jobs as SectionLoadingTask, but for VodSubTopicFragment and in a different
 * kind order: 0 builds the state view, 1 ends the refresh and any other value applies the
 * skeleton.
 */
package com.video.ui;

import com.c.ui.state.StateLayout;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanvotro.StateController;
import com.utils.AndroidUtilsKt;

/**
 * kind=0 → 状态布局绑定
 * kind=1 → refreshLayout.finishRefresh()
 * 其它 → 骨架屏
 */
public final class StateLoadingTask implements Function0 {

    public final VodSubTopicFragment page;
    public final int kind;

    public StateLoadingTask(VodSubTopicFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Here the state view comes from StateConfig.build rather than from a
                // StateController binder, and whatever build produces is returned to the caller.
                return new com.stateview.StateConfig().build(page.getStateLayout());
            case 1:
                page.getRefreshLayout().finishRefresh();
                return Unit.INSTANCE;
            default:
                return AndroidUtilsKt.applySkeleton(page.getRecyclerView(), R.layout.item_skeleton_section3);
        }
    }
}
