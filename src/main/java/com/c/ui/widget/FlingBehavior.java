/*
 * An AppBarLayout behavior that places its own OverScroller into the inherited private "scroller"
 * field, so it can stop a fling that is already running. A touch-down aborts that scroller. While
 * the scroller exists, a non-touch nested pre-scroll that arrives with the bar at offset 0 stops
 * the target's nested scroll before the base handling runs.
 */
package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Set only by the attribute constructor. It stays null if getDeclaredField or setAccessible
     * throws, and then both overrides fall straight through to super.
     */
    public OverScroller overScroller;

    public FlingBehavior() {
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent evt) {
        AppBarLayout appBarLayout = (AppBarLayout) child;
        // Action 0 is ACTION_DOWN: a new touch cancels any fling the scroller is still running.
        if (evt.getAction() == 0) {
            OverScroller scroller = this.overScroller;
            if (scroller != null) {
                scroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, appBarLayout, evt);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Type 1 is the non-touch (fling) scroll type. Offset 0 means the bar sits at its
        // unscrolled top position.
        if (this.overScroller != null && type == 1 && getTopAndBottomOffset() == 0) {
            if (target instanceof NestedScrollingChild2) {
                ((NestedScrollingChild2) target).stopNestedScroll(type);
            } else if (type == 0) {
                ViewCompat.stopNestedScroll(target);
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (this.overScroller == null) {
            // Puts an own OverScroller into the private "scroller" field three classes up
            try {
                // getClass() is the runtime class, so walking exactly three superclasses up
                // assumes this object is a FlingBehavior itself and not a subclass.
                Field f = getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
                f.setAccessible(true);
                this.overScroller = new OverScroller(context);
                f.set(this, this.overScroller);
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        }
    }
}
