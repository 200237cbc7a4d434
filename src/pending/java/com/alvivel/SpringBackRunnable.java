/*
 * Springs the spinner back, running every 10 ms on YnM. The constructor posts the first run and
 * sets the state to PullDownToRefresh for positive velocity or PullUpToLoad otherwise, but a run
 * acts only while layout.lCU is this runnable, so the caller must store it there. Each run decays
 * the velocity and moves to the accumulated totalOffset through N5U; once under a pixel per frame,
 * it cancels any drag state and may animate to targetOffset.
 */
package com.alvivel;

import android.view.animation.AnimationUtils;

import com.display.DisplayDensity;
import com.kernel.RefreshController;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanvotro.RefreshStatus;

public final class SpringBackRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public final int targetOffset;
    public float velocity;
    public float totalOffset;
    public long lastTime;
    /**
     * Counts runs; it rises before each decay, so the exponent grows by 2 per run.
     */
    public int frame;

    public SpringBackRunnable(SmartRefreshLayout layout, float velocity, int targetOffset) {
        this.frame = 0;
        this.totalOffset = 0;
        this.layout = layout;
        this.velocity = velocity;
        this.targetOffset = targetOffset;
        this.lastTime = AnimationUtils.currentAnimationTimeMillis();
        layout.YnM.postDelayed(this, 10);

        RefreshController stateHandler = layout.SI3;
        if (velocity > 0) {
            stateHandler.setState(RefreshStatus.PullDownToRefresh);
        } else {
            stateHandler.setState(RefreshStatus.PullUpToLoad);
        }
    }

    @Override
    public void run() {
        SmartRefreshLayout layout = this.layout;
        if (layout.lCU == this && !layout.nby.isFinishing) {
            /* Reduce the velocity */
            if (Math.abs(layout.IuK) >= Math.abs(targetOffset)) {
                if (targetOffset != 0) {
                    // Past the target the decay is steep: the first run multiplies by 0.45^2 ≈
                    // 0.20, the second by 0.45^4 ≈ 0.04; with targetOffset 0 the first factor is
                    // 0.85^2 ≈ 0.72, and short of the target it is 0.95^2 ≈ 0.90.
                    velocity *= Math.pow(0.45f, ++frame * 2f);
                } else {
                    velocity *= Math.pow(0.85f, ++frame * 2f);
                }
            } else {
                velocity *= Math.pow(0.95f, ++frame * 2f);
            }

            long now = AnimationUtils.currentAnimationTimeMillis();
            float t = 1f * (now - lastTime) / 1000;
            float velocityFrame = velocity * t;
            /* If we've lost almost all velocity, just set the new state. */
            if (Math.abs(velocityFrame) >= 1f) {
                lastTime = now;
                totalOffset += velocityFrame;
                // N5U gets the running total, not the per-frame step.
                layout.N5U(totalOffset);
                layout.YnM.postDelayed(this, 10);
            } else {
                // Sync the state.
                RefreshStatus state = layout.DI8;
                boolean isDragging = state.isDragging;
                if (isDragging && state.isHeader) {
                    layout.SI3.setState(RefreshStatus.PullDownCanceled);
                } else if (isDragging && state.isFooter) {
                    layout.SI3.setState(RefreshStatus.PullUpCanceled);
                }

                // Mark as complete.
                layout.lCU = null;

                // The duration is 10 ms per dp of distance, clamped to 300–1000 ms; IuK 60, target
                // 0 and density 3 give 20 dp, raised to 300 ms.
                if (Math.abs(layout.IuK) >= Math.abs(targetOffset)) {
                    int duration2 = 10 * Math.min(Math.max((int) (Math.abs(layout.IuK - targetOffset) / DisplayDensity.density), 30), 100);
                    layout.byK(targetOffset, 0, layout.HT8, duration2);
                }
            }
        }
    }
}
