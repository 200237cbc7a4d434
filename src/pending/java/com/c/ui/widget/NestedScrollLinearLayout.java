/*
 * A LinearLayout that turns vertical drags on itself into nested-scroll events for its scrolling
 * parent, and also passes its children's nested scrolls on upward. onTouchEvent tracks one active
 * pointer and offers each move to the parent as a pre-scroll first. It then reports the remainder
 * as unconsumed scroll and, on release, dispatches a fling if the velocity is fast enough. As a
 * parent it accepts only vertical nested scrolls and forwards every pre-scroll, scroll and fling
 * through the same child helper, so it never consumes distance itself.
 */
package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingChildHelper;

import com.gardelia.expanded.Token;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;

public class NestedScrollLinearLayout extends LinearLayout implements NestedScrollingChild, NestedScrollingParent {
    /**
     * Id of the pointer whose Y drives scrolling. It is reset to -1 on up or cancel.
     */
    public int activePointerId;
    public final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    public boolean isBeingDragged;
    /**
     * Last Y of the active pointer, shifted by however far the view moved in the window during
     * dispatches.
     */
    public int lastMotionY;
    public final float maximumFlingVelocity;
    public final float minimumFlingVelocity;
    /**
     * Its first and second fields are ORed to give the nested scroll axes. This class writes only
     * first.
     */
    public final Token parentHelper = new Token(8);
    /**
     * Reused output array. Index 1 receives the vertical distance the parent consumed in a
     * pre-scroll.
     */
    public final int[] scrollConsumed = new int[2];
    /**
     * Reused output array. Index 1 receives how far this view moved in its window during a
     * dispatch.
     */
    public final int[] scrollOffset = new int[2];
    public final float touchSlop;
    public VelocityTracker velocityTracker;

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // Type 0 is the touch scroll type.
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public int getNestedScrollAxes() {
        Token helper = this.parentHelper;
        return helper.first | helper.second;
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        dispatchNestedPreScroll(dx, dy, consumed, null);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes) {
        Token helper = this.parentHelper;
        helper.first = axes;
        // Axis 2 is vertical. Starting this view's own nested scroll gives the forwarded child
        // events a parent to reach.
        startNestedScroll(2);
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted.
        return (nestedScrollAxes & 2) != 0;
    }

    @Override
    public final void onStopNestedScroll(View target) {
        Token helper = this.parentHelper;
        helper.first = 0;
        stopNestedScroll();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The offsetLocation calls change only this copy, never the caller's event. The velocity
        // tracker is still fed the original event.
        MotionEvent eventCopy = MotionEvent.obtain(motionEvent);
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        int actionMasked = eventCopy.getActionMasked();
        int newPointerIndex = 0;
        // Masked actions: 0 down, 2 move, 5 pointer down, 6 pointer up, 1 up, 3 cancel.
        if (actionMasked != 0) {
            if (actionMasked == 2) {
                int activePointerIndex = eventCopy.findPointerIndex(this.activePointerId);
                if (activePointerIndex != -1) {
                    int y = (int) eventCopy.getY(activePointerIndex);
                    // Positive when the finger moves up: for example, a last Y of 500 and a new Y
                    // of 470 give 30.
                    int deltaY = this.lastMotionY - y;
                    if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                        deltaY -= this.scrollConsumed[1];
                        eventCopy.offsetLocation(0.0f, (float) this.scrollOffset[1]);
                    }
                    // The slop test uses the raw movement, not deltaY reduced by the parent's
                    // pre-scroll.
                    if (!this.isBeingDragged && Math.abs(this.lastMotionY - y) > this.touchSlop) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        this.isBeingDragged = true;
                        // The slop is taken off toward zero so the first drag step does not jump.
                        // For example, 30 with a slop of 24 becomes 6, and -30 becomes -6.
                        if (deltaY > 0) {
                            deltaY = (int) (((float) deltaY) - this.touchSlop);
                        } else {
                            deltaY = (int) (((float) deltaY) + this.touchSlop);
                        }
                    }
                    if (this.isBeingDragged) {
                        this.velocityTracker.addMovement(motionEvent);
                        this.lastMotionY = y - this.scrollOffset[1];
                        // The whole deltaY is passed as unconsumed, since this view scrolls
                        // nothing itself.
                        if (dispatchNestedScroll(0, 0, 0, deltaY, this.scrollOffset)) {
                            this.lastMotionY -= this.scrollOffset[1];
                            eventCopy.offsetLocation(0.0f, (float) this.scrollOffset[1]);
                        }
                    }
                }
            } else if (actionMasked == 5) {
                int actionIndex = eventCopy.getActionIndex();
                this.lastMotionY = (int) eventCopy.getY(actionIndex);
                this.activePointerId = eventCopy.getPointerId(actionIndex);
            } else if (actionMasked == 6) {
                // 65280 is 0xff00, the pointer-index bits of the action. Shifting right by 8 gives
                // the index of the pointer that went up.
                int pointerIndex = (65280 & eventCopy.getAction()) >> 8;
                if (eventCopy.getPointerId(pointerIndex) == this.activePointerId) {
                    // When the active pointer lifts, the other of the first two pointers takes
                    // over: index 0 hands off to 1, and any other index hands off to 0.
                    if (pointerIndex == 0) {
                        newPointerIndex = 1;
                    }
                    this.lastMotionY = (int) eventCopy.getY(newPointerIndex);
                    this.activePointerId = eventCopy.getPointerId(newPointerIndex);
                    VelocityTracker tracker = this.velocityTracker;
                    if (tracker != null) {
                        tracker.clear();
                    }
                }
                // Re-reads Y from whichever pointer is active after the possible switch.
                this.lastMotionY = (int) eventCopy.getY(eventCopy.findPointerIndex(this.activePointerId));
            } else if (actionMasked == 1 || actionMasked == 3) {
                if (this.isBeingDragged) {
                    // 1000 gives pixels per second, capped at the system maximum fling velocity.
                    this.velocityTracker.computeCurrentVelocity(1000, this.maximumFlingVelocity);
                    int yVelocity = (int) this.velocityTracker.getYVelocity(this.activePointerId);
                    // The velocity is negated because a finger moving up scrolls content down. The
                    // fling goes out only if the parent did not take the pre-fling.
                    if (Math.abs(yVelocity) > this.minimumFlingVelocity && !dispatchNestedPreFling(0.0f, (float) (-yVelocity))) {
                        dispatchNestedFling(0.0f, (float) (-yVelocity), true);
                    }
                }
                // Clears the drag state and releases the tracker so the next gesture starts fresh.
                this.activePointerId = -1;
                this.isBeingDragged = false;
                VelocityTracker tracker = this.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    this.velocityTracker = null;
                }
                stopNestedScroll();
            }
        } else {
            // The tracker is non-null here because it is created at the top of the method whenever
            // it is missing.
            this.velocityTracker.addMovement(motionEvent);
            this.lastMotionY = (int) eventCopy.getY();
            this.activePointerId = eventCopy.getPointerId(0);
            startNestedScroll(2);
        }
        eventCopy.recycle();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // When a child asks to keep its touches, the tracker is dropped. It is obtained again on
        // the next touch event.
        if (disallowIntercept) {
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        this.childHelper.stopNestedScroll(0);
    }

    public NestedScrollLinearLayout(Context context) {
        this(context, null, 0);
    }

    public NestedScrollLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setNestedScrollingEnabled(true);
        // Slop and fling limits come from the system configuration, already scaled for screen
        // density.
        this.touchSlop = (float) ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.maximumFlingVelocity = (float) ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        this.minimumFlingVelocity = (float) ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
    }
}
