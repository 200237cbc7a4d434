/*
 * One animator listener shared by several targets, chosen by kind: 0 ends a footer finish for a
 * FinishRunnable, 1 shows a ScrollingTabContainerView, 2 settles a ScrollbarController, 3 drives a
 * RevealHelper and its rounded-corner container, and 4 shows or hides a plain View, with unlisted
 * kinds sharing its end handling. target is cast to the type its kind expects, so a mismatch
 * throws ClassCastException. For kinds 1 and 2, cancelled is set by a cancel; for the rest it
 * keeps its constructor value.
 */
package com.alvivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.reveal.RevealHelper;
import com.scrollbar.ScrollbarController;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanvotro.RefreshStatus;

public final class StateAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public boolean cancelled;
    public StateAnimatorListener(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.cancelled = z;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                // For kinds 1 and 2, a cancel only records the flag; onAnimationEnd, which follows
                // a cancel, reads it.
                this.cancelled = true;
                return;
            case 2:
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }


    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Zero-duration ends are skipped; cancelled here is the constructor value and
                // decides whether oHR(true) runs.
                if (animator == null || animator.getDuration() != 0) {
                    FinishRunnable mUpdateFooterRunnable = (FinishRunnable) this.target;
                    mUpdateFooterRunnable.layout.ovN = false;
                    if (cancelled) {
                        mUpdateFooterRunnable.layout.oHR(true);
                    }
                    SmartRefreshLayout refreshLayout = mUpdateFooterRunnable.layout;
                    // Only a layout still in LoadFinish is moved back to None.
                    if (refreshLayout.nby == RefreshStatus.LoadFinish) {
                        refreshLayout.IuK(RefreshStatus.None);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (!cancelled) {
                    ((ScrollingTabContainerView) this.target).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 2:
                // A cancelled run clears the flag for the next animation and leaves the state
                // alone.
                if (cancelled) {
                    cancelled = false;
                    return;
                }
                boolean z2 = true;
                ScrollbarController indicatorDrawable2 = (ScrollbarController) this.target;
                // The animator must yield a Float; a value of exactly 0 resets animationState and
                // the state to 0, and any other value sets animationState 2 and redraws hostView.
                if (((Float) indicatorDrawable2.showHideAnimator.getAnimatedValue()).floatValue() != 0.0f) {
                    z2 = false;
                }
                if (z2) {
                    indicatorDrawable2.animationState = 0;
                    indicatorDrawable2.setState(0);
                    return;
                }
                indicatorDrawable2.animationState = 2;
                indicatorDrawable2.hostView.invalidate();
                return;
            case 3:
                RevealHelper navigationMenuItemView2 = (RevealHelper) this.target;
                // Progress ends at 0 normally, or at 1 when cancelled is set, the reverse of
                // onAnimationStart; then the container's N5U and IuK are cleared and it redraws.
                RevealHelper.setProgress(navigationMenuItemView2, cancelled ? 1.0f : 0.0f);
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) navigationMenuItemView2.container;
                clippableRoundedCornerLayout.N5U = null;
                clippableRoundedCornerLayout.IuK = 0.0f;
                clippableRoundedCornerLayout.invalidate();
                return;
            default:
                // Hides the view at the end unless cancelled was set.
                if (!cancelled) {
                    ((View) this.target).setVisibility(View.INVISIBLE);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 1:
                ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                // Clears any cancel left from a previous run.
                cancelled = false;
                 return;
            case 3:
                 RevealHelper.setProgress((RevealHelper) target, cancelled ? 0.0f : 1.0f);
                 return;
            case 4 :
                // With cancelled set, the view is made visible at the start and left visible at
                // the end; without it, nothing happens at the start and the view is hidden at the
                // end.
                if (cancelled) {
                    ((View) target).setVisibility(View.VISIBLE);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public StateAnimatorListener(View view, boolean z) {
        kind = 4;
        cancelled = z;
        target = view;
    }

    /**
     * cancelled starts false, so kind 3 runs progress from 1 to 0 and kind 0 skips oHR.
     */
    public StateAnimatorListener(Object obj, int kind) {
        this.kind = kind;
        target = obj;
        cancelled = false;
    }
}
