/*
 * Animator end listener for SmartRefreshLayout that either starts direct loading (kind 0) or
 * enters the Refreshing state (any other kind). An end is ignored when the animator reports a
 * duration of 0; a null animator still counts as a real end.
 */
package com.alvivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.listener.RefreshListener;
import com.app.refresh.RefreshComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanvotro.RefreshStatus;

public final class LayoutAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SmartRefreshLayout layout;
    public final boolean notifyListener;

    public LayoutAnimatorListener(int i, SmartRefreshLayout layout, boolean z) {
        this.kind = i;
        this.layout = layout;
        this.notifyListener = z;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        float f2;
        long j2 = 0;
        switch (kind) {
            case 0:
                if (animator == null || animator.getDuration() != j2) {
                    layout.setStateDirectLoading(notifyListener);
                    return;
                }
                return;
            default:
                if (animator == null || animator.getDuration() != j2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    SmartRefreshLayout refreshLayout2 = layout;
                    // The start time goes into IIc before the status changes to Refreshing.
                    refreshLayout2.IIc = currentTimeMillis;
                    refreshLayout2.IuK(RefreshStatus.Refreshing);
                    RefreshListener onRefreshListener2 = layout.Dkg;
                    if (onRefreshListener2 != null) {
                        if (notifyListener) {
                            onRefreshListener2.onRefresh(layout);
                        }
                    } else {
                        // With no Dkg listener, QcT is called with 3000, true and FALSE instead;
                        // notifyListener is not consulted on this path.
                        refreshLayout2.QcT(3000, true, Boolean.FALSE);
                    }

                    RefreshComponent refreshHeader = layout.XkO;
                    if (refreshHeader != null) {
                        float f3 = layout.ng5;
                        // An ng5 of 10 or more is used as is, while smaller values scale abe; ng5
                        // 2.5 with abe 100 gives 250, and ng5 120 gives 120.
                        if (f3 >= 10.0f) {
                            f2 = f3;
                        } else {
                            f2 = f3 * layout.abe;
                        }
                        refreshHeader.onStartAnimator(layout, layout.abe, (int) f2);
                    }
                    return;
                }
        }
    }
}
