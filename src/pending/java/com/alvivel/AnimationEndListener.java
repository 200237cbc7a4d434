/*
 * Routes Animator callbacks to one of many unrelated targets, picked by the integer kind given at
 * construction. Each event casts the target to the type that kind's branch expects, so a
 * mismatched pair throws ClassCastException on the first event. Most of the work happens in the
 * end events: they clear stored animator references, pass 5 to sheet behaviors, notify callback
 * lists, hide or show views and start a chained AnimatorSet. Cancel, repeat and start are handled
 * for only a few kinds. Every other kind falls back to the empty AnimatorListenerAdapter methods,
 * and an instance holds no state beyond its two final fields.
 */
package com.alvivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.animcallback.AnimationCallbacks;
import com.badge.BadgeHolder;
import com.melsatia.FinishCallback;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.util.holder.MultiHolder;
import com.host.CallbackHost;
import com.selrovan.CyclingIndicator;
import com.selrovan.HostCallback;
import com.dortara.ActionHandler;
import com.refreshconstant.RefreshState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.SearchFieldState;
import com.slide.SlidingViewController;
import com.tooltip.TooltipDrawable;
import com.viewkit.ViewLookup;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

import q.rorbin.badgeview.QBadgeView;

import xyz.doikki.videocontroller.component.GestureView;

// Shared animator listener; kind selects the target type and how each animation event is handled
public final class AnimationEndListener extends AnimatorListenerAdapter {
    /**
     * Picks the branch in every callback. onAnimationEnd handles values 0 to 17 except 14, which
     * only onAnimationRepeat uses.
     */
    public final int kind;
    /**
     * Cast afresh at each event, so it must match the type its kind expects. Only kind 17 checks
     * it for null.
     */
    public final Object target;

    public AnimationEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kinds 3 and 6 react here. An Animator calls onAnimationEnd after onAnimationCancel,
        // so kind 6 applies the same reset again on end.
        switch (this.kind) {
            case 3:
                AnimationCallbacks listeners = (AnimationCallbacks) this.target;
                listeners.onCancel();
                return;
            case 6:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // Nulls NZf and clears DmG on the layout, the same reset the end branch for kind 6
                // performs.
                actionBarOverlayLayout.NZf = null;
                actionBarOverlayLayout.DmG = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Ends from an animator with zero duration are ignored, and a null animator is
                // still handled. RefreshSettleTask sets ufH to duration 0 before cancelling it, so
                // an end coming from that cancel would skip this branch.
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                    // ufH is the field RefreshSettleTask treats as the running animator, so
                    // clearing it marks that no animation is in progress.
                    smartRefreshLayout.ufH = null;
                    // When IuK is back at 0 but nby is neither None, opening nor dragging, the
                    // state is forced to None. For example, IuK 0 with a finished, non-dragging
                    // state ends in None.
                    if (smartRefreshLayout.IuK == 0) {
                        RefreshState state = smartRefreshLayout.nby;
                        RefreshState noneState = RefreshState.None;
                        if (state != noneState && !state.isOpening && !state.isDragging) {
                            smartRefreshLayout.IuK(noneState);
                            return;
                        }
                    }
                    RefreshState currentState = smartRefreshLayout.nby;
                    // Otherwise DI8 is brought in line with nby through setViceState, and nothing
                    // happens if the two already match.
                    if (currentState != smartRefreshLayout.DI8) {
                        smartRefreshLayout.setViceState(currentState);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SearchFieldState c = (SearchFieldState) this.target;
                // Prepares the field first and then starts followUpAnimator, so the second
                // animation begins only after this one has ended.
                c.prepare();
                c.followUpAnimator.start();
                return;
            case 2:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // Passes 5 to fF4. It then asks the view held by I9l to lay out again, but only
                // while that reference still yields a view.
                sideSheetBehavior.fF4(5);
                Reference weakReference = sideSheetBehavior.I9l;
                if (weakReference != null && weakReference.get() != null) {
                    ((View) sideSheetBehavior.I9l.get()).requestLayout();
                    return;
                }
                return;
            case 3:
                ((AnimationCallbacks) this.target).onEnd();
                return;
            case 4:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // Same pattern as the side sheet: passes 5 to Qkd, then requests layout on the
                // view in NOB if it is still referenced.
                bottomSheetBehavior.Qkd(5);
                Reference weakReference2 = bottomSheetBehavior.NOb;
                if (weakReference2 != null && weakReference2.get() != null) {
                    ((View) bottomSheetBehavior.NOb.get()).requestLayout();
                    return;
                }
                return;
            case 5:
                CallbackHost pun = (CallbackHost) this.target;
                // The callback list is copied first, so a callback that adds or removes callbacks
                // while being notified cannot disturb the loop.
                ArrayList arrayList = new ArrayList(pun.callbacks);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object callback = arrayList.get(i);
                    i++;
                    ((HostCallback) callback).onHostAnimationEnd(pun);
                }
                return;
            case 6:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.NZf = null;
                actionBarOverlayLayout.DmG = false;
                return;
            case 7:
                MultiHolder multiHolder = (MultiHolder) this.target;
                // Clears secondary only when it is the animator that just ended. This keeps an end
                // from an older animator from wiping a newer one stored since.
                if ((ValueAnimator) multiHolder.secondary == animator) {
                    multiHolder.secondary = null;
                    return;
                }
                return;
            case 8:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                // Forgets the behavior's tYG reference once its animation finishes.
                hideBottomViewOnScrollBehavior.tYG = null;
                return;
            case 9:
                FinishCallback finishCallback = (FinishCallback) this.target;
                finishCallback.onFinished();
                // Removes itself after notifying, so a reused animator does not call onFinished
                // again on later runs.
                animator.removeListener(this);
                return;
            case 10:
                super.onAnimationEnd(animator);
                ((GestureView) this.target).fF4.setVisibility(8);
                return;
            case 11:
                super.onAnimationEnd(animator);
                ((AnimatorSet) this.target).start();
                return;
            case 12:
                QBadgeView qBadgeView = (QBadgeView) ((BadgeHolder) this.target).viewRef.get();
                // If viewRef no longer yields a badge view, the end is ignored.
                if (qBadgeView != null) {
                    PointF pointF = qBadgeView.getDragCenter();
                    // Parks the drag centre at -1000,-1000, sets drag state 4 and hands touch
                    // interception back to the parent before redrawing.
                    pointF.x = -1000.0f;
                    pointF.y = -1000.0f;
                    qBadgeView.setDragState(4);
                    qBadgeView.screenFromWindow(false);
                    qBadgeView.getParent().requestDisallowInterceptTouchEvent(false);
                    qBadgeView.invalidate();
                    return;
                }
                return;
            case 13:
                ((ExpandableTransformationBehavior) this.target).IuK = null;
                return;
            case 15:
                super.onAnimationEnd(animator);
                com.google.android.material.slider.gzN slider = (com.google.android.material.slider.gzN) this.target;
                // Every TooltipDrawable in tGx is removed from the content view's overlay. If no
                // content view is found, actionHandler stays null and the loop does not run.
                ViewGroup contentView = ViewLookup.contentViewOf(slider);
                ActionHandler actionHandler = null;
                if (contentView != null) {
                    actionHandler = new ActionHandler(contentView);
                }
                Iterator it = slider.tGx.iterator();
                while (actionHandler != null && it.hasNext()) {
                    TooltipDrawable tooltipDrawable = (TooltipDrawable) it.next();
                    ((ViewOverlay) actionHandler.overlay).remove(tooltipDrawable);
                }
                return;
            case 16:
                SlidingViewController controller = (SlidingViewController) this.target;
                // Resets the translation and applies a zero offset, so the view and the controller
                // agree once the slide ends.
                controller.slidingView.setTranslationY(0.0f);
                controller.applyOffset(0.0f);
                return;
            case 17:
                View view = (View) this.target;
                if (view != null) {
                    // 0 is View.VISIBLE, and a null target is ignored.
                    view.setVisibility(0);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 14:
                super.onAnimationRepeat(animator);
                CyclingIndicator indicator = (CyclingIndicator) this.target;
                // Advances cycleIndex modulo the number of items on each repeat, so with 3 items
                // it goes 0, 1, 2, 0. cycleChanged marks the change, and items must be non-empty
                // because % by zero throws.
                indicator.cycleIndex = (indicator.cycleIndex + 1) % indicator.spec.items.length;
                indicator.cycleChanged = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 3:
                AnimationCallbacks listeners = (AnimationCallbacks) this.target;
                // Only kind 3 receives the animator on start; its cancel and end calls forward
                // nothing.
                listeners.onStart(animator);
                return;
            case 5:
                CallbackHost pun = (CallbackHost) this.target;
                // Same copy-then-iterate as the end branch, calling onHostAnimationStart on each
                // callback.
                ArrayList arrayList = new ArrayList(pun.callbacks);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object callback = arrayList.get(i);
                    i++;
                    ((HostCallback) callback).onHostAnimationStart(pun);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
