/*
 * Gives VodSubFragment one Function0 per page action, picked by kind. Only kind 0 returns Unit;
 * the other two return whatever the skeleton helper or the new state binder yields.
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
 * kind=0 → refreshLayout.finishRefresh()
 * kind=1 → 骨架屏
 * 其它 → 状态布局绑定
 */
public final class SectionLoadingTask implements Function0 {

    public final VodSubFragment page;
    public final int kind;

    public SectionLoadingTask(VodSubFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                page.getRefreshLayout().finishRefresh();
                return Unit.INSTANCE;
            case 1:
                // The skeleton uses the item_skeleton_section3 row layout, the same one
                // StateLoadingTask applies.
                return AndroidUtilsKt.applySkeleton(page.getRecyclerView(), R.layout.item_skeleton_section3);
            default:
                // Each call creates a separate StateController and binder rather than reusing one.
                return new StateController().createLayoutBinder(page.getStateLayout());
        }
    }
}
