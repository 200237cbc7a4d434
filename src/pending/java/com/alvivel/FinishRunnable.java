/*
 * Finishes a footer load on SmartRefreshLayout in two passes. The first pass (step 0) clears a
 * pending Loading in DI8, cancels a footer drag animator, or, when nby is Loading and both TFu and
 * Qki exist, sets LoadFinish and reposts itself on YnM after delay; if it does not repost, it
 * calls oHR(true) when refreshing. The second pass asks TFu.onFinish for a wait, works out how
 * much of the spinner offset to release, replays touch events if one is in progress and hands off
 * to a DelayedAction.
 */
package com.alvivel;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanvotro.RefreshStatus;
import com.tasks.DelayedAction;

public final class FinishRunnable implements Runnable {
    public final int delay;
    public final SmartRefreshLayout layout;
    public final boolean refreshing;
    /**
     * 0 runs the first pass; it is raised to 1 just before the repost so the repeat runs the
     * second.
     */
    public int step = 0;

    public FinishRunnable(int delay, SmartRefreshLayout layout, boolean z) {
        this.layout = layout;
        this.delay = delay;
        this.refreshing = z;
    }


    @Override
    public void run() {
        int dx;
        float fakeDrag;
        if (step == 0) {
            SmartRefreshLayout layout = this.layout;
            if (layout.nby == RefreshStatus.None && layout.DI8 == RefreshStatus.Loading) {
                layout.DI8 = RefreshStatus.None;
            } else {
                ValueAnimator ufH = layout.ufH;
                if (ufH != null && (layout.nby.isDragging || layout.nby == RefreshStatus.LoadReleased) && layout.nby.isFooter) {
                    ufH.setDuration(0);
                    this.layout.ufH.cancel();
                    this.layout.ufH = null;
                    if (this.layout.SI3.animateSpinner(0) == null) {
                        this.layout.IuK(RefreshStatus.None);
                    } else {
                        this.layout.IuK(RefreshStatus.PullUpCanceled);
                    }
                } else {
                    SmartRefreshLayout layout1 = this.layout;
                    if (layout1.nby == RefreshStatus.Loading && layout1.TFu != null && layout1.Qki != null) {
                        this.step++;
                        // The repost is queued before the state becomes LoadFinish, and the return
                        // keeps oHR from being called in this pass.
                        this.layout.YnM.postDelayed(this, delay);
                        this.layout.IuK(RefreshStatus.LoadFinish);
                        return;
                    }
                }
            }
            if (this.refreshing) {
                this.layout.oHR(true);
                return;
            }
            return;
        }
        int findChildViewUnder = this.layout.TFu.onFinish(this.layout, true);
        // A result of Integer.MAX_VALUE from onFinish skips the whole second pass.
        if (findChildViewUnder < Integer.MAX_VALUE) {
            int mTotalUnconsumed2 = 0;
            if (this.refreshing) {
                SmartRefreshLayout layout2 = this.layout;
                if (layout2.NaU && layout2.IuK < 0 && layout2.Qki.canLoadMore()) {
                    mTotalUnconsumed2 = 1;
                }
            }
            int i2 = this.layout.IuK;
            // Offset to release: all of IuK, or, when the flag is set, only the part beyond -Xyv;
            // e.g. IuK -120 and Xyv 100 give -120 - max(-120, -100) = -20, while IuK -60 gives 0.
            int mHeaderInsetStart = i2 - (mTotalUnconsumed2 != 0 ? Math.max(i2, -this.layout.Xyv) : 0);
            if (this.layout.pxp || this.layout.KFu) {
                long currentTimeMillis = System.currentTimeMillis();
                if (this.layout.pxp) {
                    SmartRefreshLayout layout3 = this.layout;
                    layout3.tYG = layout3.c7N;
                    // oHR receives the part that is not released, -100 in the example above.
                    layout3.oHR = layout3.IuK - mHeaderInsetStart;
                    layout3.pxp = false;
                    if (this.layout.suI) {
                        fakeDrag = mHeaderInsetStart;
                    } else {
                        fakeDrag = 0.0f;
                    }
                    SmartRefreshLayout layout4 = this.layout;
                    // Replays a touch in progress: a DOWN (action 0) at y = tYG plus fakeDrag plus
                    // twice N5U, then a MOVE (action 2) at c7N plus fakeDrag, both at x = DmG.
                    SmartRefreshLayout.uZR(layout4, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, this.layout.DmG, (layout4.tYG + fakeDrag) + (float) (layout4.N5U * 2), 0));
                    SmartRefreshLayout layout6 = this.layout;
                    MotionEvent obtain = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, layout6.DmG, layout6.c7N + fakeDrag, 0);
                    SmartRefreshLayout.W5K(layout6, obtain);
                }
                if (this.layout.KFu) {
                    this.layout.BUS = 0;
                    SmartRefreshLayout layout8 = this.layout;
                    // Ends a touch in progress with an UP (action 1) at the current c7N, then
                    // clears KFu and oHR.
                    SmartRefreshLayout.aZT(layout8, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, layout8.DmG, layout8.c7N, 0));
                    this.layout.KFu = false;
                    this.layout.oHR = 0;
                }
            }
            SmartRefreshLayout layout9 = this.layout;
            if (layout9.IuK < 0) {
                // The wait from onFinish applies only while IuK is negative; otherwise the
                // DelayedAction runs at once.
                dx = findChildViewUnder;
            } else {
                dx = 0;
            }
            layout9.YnM.postDelayed(new DelayedAction(mHeaderInsetStart, this.refreshing, this, 1), dx);
        }
    }
}
