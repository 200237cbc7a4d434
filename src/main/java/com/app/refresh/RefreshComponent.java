/*
 * Defines the contract for a pull-to-refresh header or footer. The layout passes a RefreshKernel
 * and sizes at initialization, then reports drag progress through onMoving, the release steps,
 * animation start and state changes. onFinish returns an int to the layout when refreshing ends.
 * The component supplies its own View and SpinnerStyle.
 */
package com.app.refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshComponent {
    void onInitialized(RefreshKernel refreshKernel, int height, int maxDragHeight);
    SpinnerStyle getSpinnerStyle();
    void setPrimaryColors(int... colors);
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    void onReleased(SmartRefreshLayout refreshLayout, int height, int maxDragHeight);
    void onReleasing(float percent, int offset, int maxDragHeight);
    void onStartAnimator(LayoutProvider refreshLayout, int height, int maxDragHeight);
    int onFinish(LayoutProvider refreshLayout, boolean success);
    void onStateChanged(SmartRefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
    boolean isSupportHorizontalDrag();
    View getView();
}
