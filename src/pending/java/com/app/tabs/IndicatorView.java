/*
 * Draws a tab indicator bar inside a vertical column of tab views, reading the indicator color,
 * width, corner radius and gravity from a VerticalTabLayout on each use. The bar's vertical span
 * lives in indicatorTop and indicatorBottom. updateIndicator interpolates that span between two
 * children, animateToTab posts an animation toward one child, and onDraw paints the rectangle.
 * applyGravity sets padding from the gravity so the tab views sit beside the bar.
 */
package com.app.tabs;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.gardelia.expanded.TaskRunnable;
import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class IndicatorView extends LinearLayout {
    public final VerticalTabLayout tabLayout;
    public final Paint paint;
    public final RectF rect;
    public AnimatorSet animatorSet;
    public float indicatorTop;
    public float indicatorLeft;
    public float indicatorBottom;
    /**
     * When nonzero, applyGravity writes this value into the tab layout's indicator width for LEFT
     * and RIGHT gravity.
     */
    public int paddingOverride;

    public IndicatorView(VerticalTabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A ViewGroup skips onDraw unless this flag is cleared, so without it the indicator would
        // never be painted.
        this.setWillNotDraw(false);
        this.setOrientation(LinearLayout.VERTICAL);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        // A gravity of 0 counts as unset and becomes LEFT before applyGravity reads it.
        if (tabLayout.getIndicatorGravity() == 0) {
            tabLayout.setIndicatorGravity(Gravity.LEFT);
        }
        // This one rect is reused by every onDraw, so drawing allocates nothing new.
        this.rect = new RectF();
        this.applyGravity();
    }

    public final void animateToTab(int toTab) {
        int prevTab = toTab - this.tabLayout.getSelectedTabPosition();
        // toTab must be a valid child index, because getChildAt returns null otherwise and getTop
        // then throws.
        View selectedTab = this.getChildAt(toTab);
        float targetTop = (float) selectedTab.getTop();
        float targetBottom = (float) selectedTab.getBottom();
        // Nothing is posted when the bar already spans the target tab.
        if (this.indicatorTop != targetTop || this.indicatorBottom != targetBottom) {
            if (this.animatorSet != null && this.animatorSet.isRunning()) {
                // The running animation is ended rather than cancelled, so it jumps to its end
                // values before the new one is posted.
                this.animatorSet.end();
            }

            this.post(new IndicatorAnimator(this, prevTab, targetBottom, targetTop));
        }

    }

    public final void updateIndicator(float position) {
        View currentTab;
        View nextTab;
        int currentPosition = (int) Math.floor(position);
        currentTab = this.getChildAt(currentPosition);
        // Interpolates between tab floor(position) and the next tab. For example, position 1.25
        // with tops 100 and 200 gives a top of 125. At the last tab, or when ceil(position) is 0,
        // the bar snaps to the current tab.
        if (Math.floor(position) != (double) (this.getChildCount() - 1) && Math.ceil(position) != (double) 0) {
            nextTab = this.getChildAt(currentPosition + 1);
            this.indicatorTop = (float) currentTab.getTop() + (float) (nextTab.getTop() - currentTab.getTop()) * (position - (float) currentPosition);
            this.indicatorBottom = (float) currentTab.getBottom() + (float) (nextTab.getBottom() - currentTab.getBottom()) * (position - (float) currentPosition);
        } else {
            this.indicatorTop = (float) currentTab.getTop();
            this.indicatorBottom = (float) currentTab.getBottom();
        }

        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(this.tabLayout.getIndicatorColor());
        this.rect.left = this.indicatorLeft;
        this.rect.top = this.indicatorTop;
        this.rect.right = this.indicatorLeft + (float) this.tabLayout.getIndicatorWidth();
        this.rect.bottom = this.indicatorBottom;
        // A zero corner radius draws a plain rectangle; otherwise the same radius is used on both
        // axes.
        if (this.tabLayout.getIndicatorCorners() != 0.0F) {
            canvas.drawRoundRect(this.rect, this.tabLayout.getIndicatorCorners(), this.tabLayout.getIndicatorCorners(), this.paint);
        } else {
            canvas.drawRect(this.rect, this.paint);
        }

    }

     public final void applyGravity() {

         if (this.tabLayout.getIndicatorGravity() == Gravity.LEFT) {
            this.indicatorLeft = 0.0F;
             if (paddingOverride != 0){
                 this.tabLayout.setIndicatorWidth(this.paddingOverride);
             }
             // Left padding equal to the indicator width keeps the tab views clear of the bar.
             this.setPadding(this.tabLayout.getIndicatorWidth(), 0, 0, 0);
         } else if (this.tabLayout.getIndicatorGravity() == Gravity.RIGHT) {
             if (paddingOverride != 0){
                 this.tabLayout.setIndicatorWidth(this.paddingOverride);
             }
             this.setPadding(0, 0, this.tabLayout.getIndicatorWidth(), 0);
         } else if (this.tabLayout.getIndicatorGravity() == Gravity.FILL) {
            this.indicatorLeft = 0.0F;
            this.setPadding(0, 0, 0, 0);
        }

        // The task is queued on this view's message queue, so it runs after applyGravity has
        // returned.
        this.post(new TaskRunnable(this, 25));
    }
}
