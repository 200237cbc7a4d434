/*
 * Carries a fling from the spinner offset on to the content. Every 10 ms on YnM it decays the
 * velocity, advances offset and moves the spinner through SI3.moveSpinner, for as long as
 * layout.lCU still points at this runnable and nby is not finishing. When offset crosses to the
 * other side of zero, it parks the spinner at 0 and passes the remaining velocity, negated, to
 * whichever scrollable view Qki exposes.
 */
package com.alvivel;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.display.DisplayDensity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FlingRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public float velocity;
    public long lastFrameTime;
    public long startTime;
    /**
     * Starts at IuK and is an int, so each += truncates; 50 plus 32.7 gives 82.
     */
    public int offset;

    public FlingRunnable(SmartRefreshLayout layout, float velocity) {
        this.startTime = 0;
        this.layout = layout;
        this.lastFrameTime = AnimationUtils.currentAnimationTimeMillis();
        this.velocity = velocity;
        this.offset = layout.IuK;
    }

    @Override
    public void run() {
        SmartRefreshLayout layout = this.layout;
        // Replacing or clearing lCU elsewhere stops this runnable at its next run.
        if (layout.lCU == this) {
            if (layout.nby.isFinishing) {
                return;
            }
            long now = AnimationUtils.currentAnimationTimeMillis();
            // Velocity shrinks by a factor of 0.98 for each 100 ms between startTime and now.
            velocity = (float) (velocity * Math.pow(0.98f, (now - FlingRunnable.this.startTime) / (1000f / 10)));
            long t = now - FlingRunnable.this.lastFrameTime;
            // Pixels to move this frame; e.g. 16 ms at 2000 px/s gives 32.
            float velocityFrame = t * 1f / 1000f * velocity;
            if (Math.abs(velocityFrame) > 1) {
                lastFrameTime = now;
                offset += velocityFrame;
                // A positive product means offset is still on the same side of zero as IuK; IuK 50
                // with offset -10 gives -500 and ends the spinner part of the fling.
                if (layout.IuK * offset > 0) {
                    layout.SI3.moveSpinner((int) offset, true);
                    layout.YnM.postDelayed(this, 10);
                } else {
                    layout.lCU = null;
                    layout.SI3.moveSpinner(0, true);
                    View scrollBoundary = layout.Qki.scrollableView;
                    int velocityFrameInt = (int) -FlingRunnable.this.velocity;
                    float f2 = DisplayDensity.density;
                    if (scrollBoundary instanceof ScrollView) {
                        ((ScrollView) scrollBoundary).fling(velocityFrameInt);
                    } else if (scrollBoundary instanceof AbsListView) {
                        ((AbsListView) scrollBoundary).fling(velocityFrameInt);
                    } else if (scrollBoundary instanceof WebView) {
                        ((WebView) scrollBoundary).flingScroll(0, velocityFrameInt);
                    } else if (scrollBoundary instanceof NestedScrollView) {
                        ((NestedScrollView) scrollBoundary).W5K(velocityFrameInt);
                    } else if (scrollBoundary instanceof RecyclerView) {
                        ((RecyclerView) scrollBoundary).fling(0, velocityFrameInt);
                    }
                    if (layout.ovN && velocityFrame > 0) {
                        layout.ovN = false;
                    }
                }
            } else {
                // Below one pixel per frame, the fling ends by clearing lCU.
                layout.lCU = null;
            }
        }
    }
}
