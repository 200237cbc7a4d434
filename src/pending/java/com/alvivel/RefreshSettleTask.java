/*
 * Finishes a refresh on a SmartRefreshLayout in two passes of the same Runnable. The first run
 * either resets DI8, cuts short a header gesture by cancelling ufH, or, when nby is Refreshing,
 * moves to RefreshFinish and reposts itself on YnM after delayMillis. The second run is reached
 * only through that repost, because step is then 1. It asks the header XkO for a finish duration,
 * replays pending touch state as synthetic MotionEvents and returns IuK to 0, with or without
 * animation. Any later run of the same instance also takes the second pass, because step stays at
 * 1.
 */
package com.alvivel;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.app.refresh.RefreshComponent;
import com.refreshconstant.RefreshState;
import com.scrollcontent.ScrollUpdateListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshSettleTask implements Runnable {
    public final SmartRefreshLayout layout;
    /**
     * Delay before the second pass. It is used only when the first pass finds the Refreshing
     * state.
     */
    public final int delayMillis;
    /**
     * TRUE calls oHR(true) at the end of the first pass, and FALSE calls oHR(false) only in the
     * Refreshing branch. Null calls neither.
     */
    public final Boolean notifyOnFinish;
    /**
     * Passed unchanged to the header's onFinish in the second pass.
     */
    public final boolean autoLoad;
    /**
     * 0 selects the first pass. It becomes 1 just before the repost, so the delayed run takes the
     * second pass.
     */
    public int step;

    public RefreshSettleTask(SmartRefreshLayout layout, int i, Boolean bool, boolean autoLoad) {
        this.layout = layout;
        this.delayMillis = i;
        this.notifyOnFinish = bool;
        this.autoLoad = autoLoad;
        this.step = 0;
    }

    @Override
    public final void run() {
        int currentStep = this.step;
        SmartRefreshLayout smartRefreshLayout = this.layout;
        if (currentStep == 0) {
            // First pass: end the refresh state and schedule the second pass
            RefreshState state = smartRefreshLayout.nby;
            RefreshState noneState = RefreshState.None;
            Boolean bool = this.notifyOnFinish;
            // If nby is already None but DI8 still says Refreshing, only DI8 is reset and nothing
            // is animated.
            if (state == noneState && smartRefreshLayout.DI8 == RefreshState.Refreshing) {
                smartRefreshLayout.DI8 = noneState;
            } else {
                ValueAnimator valueAnimator = smartRefreshLayout.ufH;
                // A header gesture that is dragging or released is cut short: ufH gets duration 0,
                // is cancelled and is nulled. The state then becomes PullDownCanceled when
                // SI3.DmG(0) returns non-null, and None otherwise.
                if (valueAnimator != null && state.isHeader && (state.isDragging || state == RefreshState.RefreshReleased)) {
                    valueAnimator.setDuration(0L);
                    smartRefreshLayout.ufH.cancel();
                    smartRefreshLayout.ufH = null;
                    if (smartRefreshLayout.SI3.DmG(0) == null) {
                        smartRefreshLayout.IuK(noneState);
                    } else {
                        smartRefreshLayout.IuK(RefreshState.PullDownCanceled);
                    }
                } else if (state == RefreshState.Refreshing) {
                    // step is advanced before posting, so the delayed run takes the second pass.
                    // The state moves to RefreshFinish right after scheduling.
                    this.step = currentStep + 1;
                    smartRefreshLayout.YnM.postDelayed(this, this.delayMillis);
                    smartRefreshLayout.IuK(RefreshState.RefreshFinish);
                    if (bool == Boolean.FALSE) {
                        smartRefreshLayout.oHR(false);
                    }
                }
            }
            // Runs whichever branch above was taken, including when none matched.
            if (bool == Boolean.TRUE) {
                smartRefreshLayout.oHR(true);
                return;
            }
            return;
        }
        // Second pass: let the header finish, replay pending touches and settle the spinner
        ScrollUpdateListener updateListener = null;
        int finishDuration = 0;
        RefreshComponent refreshComponent = smartRefreshLayout.XkO;
        if (refreshComponent != null) {
            // The header's onFinish gives the duration used to bring the offset back. Without a
            // header, the duration stays 0.
            finishDuration = refreshComponent.onFinish(smartRefreshLayout, this.autoLoad);
        }
        // A duration of Integer.MAX_VALUE skips all settling and leaves offset and state as they
        // are.
        if (finishDuration < Integer.MAX_VALUE) {
            if (smartRefreshLayout.pxp || smartRefreshLayout.KFu) {
                // Every synthetic event below is stamped with this one time for both its down and
                // event time.
                long currentTimeMillis = System.currentTimeMillis();
                boolean pendingTouch = smartRefreshLayout.pxp;
                if (pendingTouch) {
                    float touchY = smartRefreshLayout.c7N;
                    smartRefreshLayout.tYG = touchY;
                    smartRefreshLayout.oHR = 0;
                    smartRefreshLayout.pxp = false;
                    // Actions 0 and 2 are ACTION_DOWN and ACTION_MOVE. The down Y is IuK plus c7N
                    // minus twice N5U, so IuK 100, c7N 300 and N5U 20 give 360, and the move lands
                    // at c7N plus IuK, 400.
                    float startY = (smartRefreshLayout.IuK + touchY) - (smartRefreshLayout.N5U * 2);
                    SmartRefreshLayout.m64(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, smartRefreshLayout.DmG, startY, 0));
                    SmartRefreshLayout.C56(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, smartRefreshLayout.DmG, smartRefreshLayout.c7N + smartRefreshLayout.IuK, 0));
                }
                if (smartRefreshLayout.KFu) {
                    smartRefreshLayout.BUS = 0;
                    // Action 1 is ACTION_UP, delivered at c7N after BUS is reset. KFu and oHR are
                    // cleared afterwards.
                    SmartRefreshLayout.cP1(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, smartRefreshLayout.DmG, smartRefreshLayout.c7N, 0));
                    smartRefreshLayout.KFu = false;
                    smartRefreshLayout.oHR = 0;
                }
            }
            int offset = smartRefreshLayout.IuK;
            if (offset > 0) {
                // A positive offset animates back to 0 over finishDuration through byK. When Yev
                // is set, a listener from Qki built for the same offset is also attached, if byK
                // returned an animator.
                ValueAnimator valueAnimator2 = smartRefreshLayout.byK(0, finishDuration, smartRefreshLayout.HT8, smartRefreshLayout.vkW);
                if (smartRefreshLayout.Yev) {
                    updateListener = smartRefreshLayout.Qki.Pun(smartRefreshLayout.IuK);
                }
                if (valueAnimator2 != null && updateListener != null) {
                    valueAnimator2.addUpdateListener(updateListener);
                    return;
                }
                return;
            }
            if (offset < 0) {
                // A negative offset also animates to 0, but no listener is attached.
                smartRefreshLayout.byK(0, finishDuration, smartRefreshLayout.HT8, smartRefreshLayout.vkW);
                return;
            }
            // When the offset is already 0, the position is set directly and the state becomes
            // None without any animation.
            smartRefreshLayout.SI3.I9l(0, false);
            smartRefreshLayout.SI3.NZf(RefreshState.None);
        }
    }
}
